package unnamed

/**
 * The content of a request's body.
 */
abstract class BodyContent {

    /**
     * Content that writes itself to the channel of the call.
     */
    abstract class ChannelWriter : BodyContent() {
        abstract suspend operator fun invoke()
    }
}
