package unnamed

/** The real limit to store, taken from [value] when the preference is written. */
class RealValueWriter(private val value: ReturnLongLambdaAlt) : () -> Long {
    override fun invoke(): Long = value()
}
