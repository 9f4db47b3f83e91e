package unnamed

/** Where a client's message is in its sending. */
sealed class SendStatus {
    class Queued : SendStatus()

    class Pending private constructor() : SendStatus() {
        companion object {
            @JvmField
            val INSTANCE = Pending()
        }
    }

    class Sent : SendStatus()
}
