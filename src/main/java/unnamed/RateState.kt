package unnamed

import com.jivosite.sdk.model.pojo.rate.RateSettings

/** The chat's rating form state: the rating settings the server sent, null while none. */
class RateState(@JvmField val rateSettings: RateSettings?)
