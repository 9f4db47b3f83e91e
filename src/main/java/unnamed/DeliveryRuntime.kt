/*
 * Shares one runtime, built eagerly with the companion, through getInstance; the constructor is
 * private.
 */
package unnamed

/** datatransport's runtime, with its uploader. */
class DeliveryRuntime private constructor() {
    val uploader = Uploader()

    companion object {
        private val instance = DeliveryRuntime()

        fun getInstance(): DeliveryRuntime = instance
    }
}
