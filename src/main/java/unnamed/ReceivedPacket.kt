package unnamed

/** Bytes taken from a channel. */
class ReceivedPacket(val bytes: ByteArray)
