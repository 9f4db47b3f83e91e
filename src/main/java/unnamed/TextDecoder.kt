/*
 * Builds a String from the packet's bytes in the caller's charset; bytes the charset cannot map
 * become replacement characters.
 */
package unnamed

import java.nio.charset.Charset

object TextDecoder {
    fun decode(packet: ReceivedPacket, charset: Charset): String = String(packet.bytes, charset)
}
