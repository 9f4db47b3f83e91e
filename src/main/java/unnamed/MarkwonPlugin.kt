package unnamed

/**
 * A Markdown renderer's plugin (SdkProvider): each step may change the builder it is given; the
 * renderer's builder names none for the parser, theme and configuration steps.
 */
interface MarkwonPlugin {
    fun configureParser(builder: Parser.Builder? = null) {}

    fun configureTheme(builder: MarkwonTheme.Builder? = null) {}

    fun configureConfiguration(builder: MarkwonConfiguration.Builder? = null) {}

    fun configureVisitor(builder: MarkwonVisitor.Builder) {}

    fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {}
}
