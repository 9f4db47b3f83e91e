/*
 * Process-wide singleton holding the chat SDK's state: init builds the context, storage, lifecycle
 * observer and module graph once, and the other methods read those lateinit fields. getSession,
 * chatModule, component and requireJivoSdkComponent throw if called before init, while
 * setAuthToken quietly does nothing until then. Listener lists hold weak references, so a
 * registration does not keep its listener alive.
 */
package unnamed

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.qexpress.tool.R
import com.jivosite.sdk.lifecycle.JivoLifecycleObserver
import com.jivosite.sdk.model.pojo.CustomData
import com.jivosite.sdk.support.builders.ContactInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.coroutineScope

internal object JivoSdkHolder {

    /**
     * Entries go null once their listener is collected; dispatchActiveChanged prunes dead entries
     * from chatListeners before notifying.
     */
    val sessionListeners = ArrayList<WeakReference<SessionListener>>()
    val chatListeners = ArrayList<WeakReference<ChatSessionListener>>()

    lateinit var jivoSdkComponent: UserSession
    lateinit var storage: KeyValueStorage
    lateinit var lifecycleObserver: JivoLifecycleObserver

    lateinit var sessionHolder: SdkContext

    lateinit var config: ChatModule.ContentBindings
    lateinit var chatBindings: ChatModule.ChatBindings

    /**
     * Built eagerly when the object first loads, from a fresh builder's four values.
     */
    var instance: SdkConfig = run {
        val options = SdkConfig.Builder()
        SdkConfig(options.firstValue, options.secondValue, options.thirdValue, options.fourthValue)
    }

    lateinit var chatComponent: ChatComponentImpl

    /** The custom data last sent with the chat (the stand-in SDK keeps it). */
    var customData: List<CustomData> = emptyList()

    /** The SDK's context, or null before [init]. */
    val sdkContext: SdkContext?
        get() = if (this::sessionHolder.isInitialized) sessionHolder else null

    /** Builds the SDK's session graph over the application's context, once. */
    fun init(context: Context) {
        // jivoSdkComponent is assigned last, so this guard skips only after an earlier init has
        // finished; one that threw midway runs again in full.
        if (this::jivoSdkComponent.isInitialized) return
        // Keeping the application context rather than the passed one avoids pinning an Activity
        // for the life of this singleton.
        sessionHolder = SdkContext(AppContextHolder(context.applicationContext))
        // The provider's result is cast, so a value of any other type throws ClassCastException
        // here.
        storage = SdkProvider(sessionHolder, 1).get() as KeyValueStorage
        lifecycleObserver = JivoLifecycleObserver()
        // The SDK's data binding mapper: its rows' layouts and bindings
        ViewDataBinding.register(R.layout.dg_item_agent_file) { DgItemAgentFileBinding(it) }
        // This one module graph is shared by chatBindings, config, chatComponent and
        // jivoSdkComponent.
        val session = ChatModule(CoreModule(), HistoryModule(), UserModule(), ImageModule(), ImageModule())
        chatBindings = ChatModule.ChatBindings(session, UrlModule(), BindingsModule(), ContentModule())
        config = ChatModule.ContentBindings(session, RendererModule())
        chatComponent = ChatComponentImpl(session, storage)
        jivoSdkComponent = session
    }

    fun getSession(): UserSession = jivoSdkComponent

    fun component(): Any = chatComponent

    fun chatModule(): ChatComponentImpl = chatComponent

    /** Sends the client's contact info, signed by [token] (SendContactInfoContinuation). */
    suspend fun sendContactInfo(contactInfo: ContactInfo, token: String) = coroutineScope {
        // coroutineScope makes this call return only after every child the continuation launches
        // has finished.
        SendContactInfoContinuation(token, contactInfo).invoke(this)
    }

    /**
     * Only stores the list for later reads; nothing is sent from here.
     */
    fun sendCustomData(customData: List<CustomData>) {
        this.customData = customData
    }

    fun setAuthToken(token: String) {
        if (this::jivoSdkComponent.isInitialized) {
            // Only a changed token is stored; an equal one leaves the dirty flag and push
            // registration untouched.
            if (storage.authToken != token) {
                storage.authToken = token
                storage.tokenDirty = false
                (requireJivoSdkComponent() as ChatModule).messageAck.get().checkPushRegistration()
            }
        }
    }
    fun requireJivoSdkComponent(): UserSession {
        return jivoSdkComponent
    }

    fun dispatchActiveChanged(hasUnreads: Boolean) {
        // Drop references whose listeners have already been collected.
        chatListeners.filter { it.get() != null }.let {
            // Refills the same list object instead of replacing it, so every holder of
            // chatListeners sees the pruned contents.
            chatListeners.clear()
            chatListeners.addAll(it)
        }
        // A listener can still be collected between pruning and this loop, hence the safe call.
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
