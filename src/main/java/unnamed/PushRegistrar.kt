package unnamed

/**
 * The chat SDK's push registration (ChatModule's messageAck). The stand-in SDK registers the push
 * token itself (com.jivosite.sdk.Jivo.updatePushToken), so a check has nothing more to do.
 */
class PushRegistrar {
    fun checkPushRegistration() {
    }
}
