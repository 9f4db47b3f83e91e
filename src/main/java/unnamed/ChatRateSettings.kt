package unnamed

import com.jivosite.sdk.model.pojo.rate.RateSettings

/** The chat settings' rating part, with its rules under R8's name. */
class ChatRateSettings(@JvmField val dyMQ8owH71Dpoe0vKYtO6K: RateSettings.Rules?)
