package unnamed

/** A converter over an inner chain of converters, whose text it renders. */
abstract class ParentChain(kind: Int) : SimpleChain(kind) {
    var inner: ConverterChain? = null

    override fun render(renderContext: StyleContext): String {
        val builder = StringBuilder()
        var current = inner
        while (current != null) {
            builder.append(current.render(renderContext))
            current = current.next
        }
        return builder.toString()
    }
}
