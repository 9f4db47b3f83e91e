package unnamed

import com.onesignal.OneSignalApiResponseHandler

/** OneSignal's API answer handler under the name its outcome services take it by. */
typealias ApiResponseHandler = OneSignalApiResponseHandler
