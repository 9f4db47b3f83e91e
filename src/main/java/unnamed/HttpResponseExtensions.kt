package unnamed

import okhttp3.HttpUrl

/** A status outside 200..299. */
val HttpResponse.isUnsuccessful: Boolean get() = !isSuccessful

/** The URL's path, decoded. */
fun HttpUrl.path(): String = encodedPath
