package unnamed

import java.nio.charset.Charset

/** The charset a body is read with when its Content-Type names none. */
object CharsetDefaults {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
