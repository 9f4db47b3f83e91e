package unnamed

import com.onesignal.OneSignalAPIClient

/** OneSignal's API client under the name its outcome services take it by. */
typealias ApiClient = OneSignalAPIClient
