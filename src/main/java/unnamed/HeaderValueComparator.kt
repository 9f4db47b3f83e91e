package unnamed

import io.ktor.http.HeaderValue

/** Orders header values by quality, the highest first. */
class HeaderValueComparator : Comparator<HeaderValue> {
    override fun compare(a: HeaderValue, b: HeaderValue): Int = b.quality.compareTo(a.quality)
}
