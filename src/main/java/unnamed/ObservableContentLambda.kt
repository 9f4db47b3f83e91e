/*
 * Runs the wrapped content as a channel writer, but only after preparing the given scope.
 */
package unnamed

class ObservableContentLambda(
    val observable: BodyContent,
) : suspend (ChannelScope) -> Unit {
    override suspend operator fun invoke(content: ChannelScope) {
        val channelWriter = observable as BodyContent.ChannelWriter
        content.prepare()
        channelWriter()
    }
}
