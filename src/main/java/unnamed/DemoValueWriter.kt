package unnamed

/** The demo limit to store, taken from [value] when the preference is written. */
class DemoValueWriter(private val value: ReturnLongLambda) : () -> Long {
    override fun invoke(): Long = value()
}
