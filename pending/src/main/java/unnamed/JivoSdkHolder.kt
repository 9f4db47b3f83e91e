package unnamed

import com.jivosite.sdk.lifecycle.JivoLifecycleObserver
import java.lang.ref.WeakReference

internal object JivoSdkHolder {

    /**
     * Weak references keep this holder from keeping listeners alive; cleared entries are pruned in
     * dispatchActiveChanged.
     */
    val sessionListeners = ArrayList<WeakReference<SessionListener>>()
    val chatListeners = ArrayList<WeakReference<ChatSessionListener>>()

    lateinit var jivoSdkComponent: UserSession
    lateinit var storage: KeyValueStorage
    lateinit var lifecycleObserver: JivoLifecycleObserver

    lateinit var sessionHolder: SdkContext

    lateinit var config: UserSessionImpl.ContentBindings
    lateinit var chatBindings: UserSessionImpl.ChatBindings

    var instance: SdkConfig = run {
        val options = SdkConfig.Builder()
        SdkConfig(options.firstValue, options.secondValue, options.thirdValue, options.fourthValue)
    }

    fun setAuthToken(token: String) {
        // Does nothing until jivoSdkComponent is assigned, so a token set earlier is dropped
        // rather than queued.
        if (this::jivoSdkComponent.isInitialized) {
            // Only a changed token is stored and triggers a push registration check; repeating the
            // same token is a no-op.
            if (storage.authToken != token) {
                storage.authToken = token
                storage.tokenDirty = false
                (requireJivoSdkComponent() as UserSessionImpl).messageAck.get().checkPushRegistration()
            }
        }
    }
    /**
     * Throws UninitializedPropertyAccessException if jivoSdkComponent was never assigned.
     */
    fun requireJivoSdkComponent(): UserSession {
        return jivoSdkComponent
    }

    fun dispatchActiveChanged(hasUnreads: Boolean) {
        // Drop references whose listeners have already been collected.
        chatListeners.filter { it.get() != null }.let {
            chatListeners.clear()
            chatListeners.addAll(it)
        }
        chatListeners.forEach {
            it.get()?.onActiveChanged(hasUnreads)
        }
    }

    // The logging hooks below intentionally do nothing.
    fun logDebug(msg: String) {
    }

    fun logWarning(msg: String) {
    }

    fun logInfo(msg: String) {
    }

    fun logVerbose(msg: String) {
    }

    fun logException(msg: String, e: Throwable) {
    }

}
