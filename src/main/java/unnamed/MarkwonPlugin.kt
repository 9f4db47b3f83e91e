package unnamed

/**
 * A Markdown renderer's plugin (SdkProvider): each step may change the builder it is given; the
 * renderer's builder names none for the parser, theme and configuration steps.
 */
interface MarkwonPlugin {
    fun configureParser(builder: iLtLvBHW9xjGXQkEdY.Builder? = null) {}

    fun configureTheme(builder: MarkwonTheme.Builder? = null) {}

    fun configureConfiguration(builder: MarkwonConfiguration.Builder? = null) {}

    fun configureVisitor(builder: bzq6AOE5qV2ySyrQz.Builder) {}

    fun configureSpansFactory(builder: pPb2Q2cq43gdsw1WhAmGd8LrEwq5b.Builder) {}
}
