package unnamed

/** The chat SDK's settings (under the name R8 gave its holder): the offline message's string, if the app sets one. */
object JCRT {
    var config = Config()

    class Config(val offlineMessageRes: Int? = null)
}
