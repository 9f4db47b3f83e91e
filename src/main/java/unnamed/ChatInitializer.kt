/*
 * Keeps a chat SDK session supplied with the user's contact info, custom data and typing state.
 * subscribeOnUpdates starts long-lived collectors on appScope. Contact info goes through
 * ContactInfoHolder and ContactInfoUpdateHandler, which skips repeats and sends it with a signed
 * JWT. Custom data goes through ListUpdateHandler, which skips lists whose hash matches the
 * previous one. The typing flag goes from Compose state to supportMessagesDataMapManager. The
 * token's initValue is created once, stored through chatUniqueInitValueUseCase and reused, with a
 * mutex around the read-then-write.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.jivosite.sdk.model.pojo.CustomData
import com.jivosite.sdk.support.builders.ContactInfo
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import io.jsonwebtoken.security.WeakKeyException
import io.ktor.util.decodeBase64Bytes
import java.lang.ref.WeakReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppScopes.appScope

class ChatInitializer(
    val chatInfoBuilder: SessionScope,
    private val supportMessagesDataMapManager: SupportMessagesDataMapManager,
    private val sessionValues: Set<@JvmSuppressWildcards SessionValue<*>>,
    private val chatUniqueInitValueUseCase: LongPreferenceUseCaseBase,
    private val appData: AppData,
    private val pushTokenUseCase: PushTokenUseCase
): ChatSessionListener, ChatUpdatesSubscriber {
    /**
     * The init block runs before the holder properties below are initialized, so it may only use
     * constructor parameters.
     */
    init {
        // The casts expect the session to be a ChatModule with a MetricsChatSdkDelegate; any other
        // type throws ClassCastException from the constructor.
        if (JivoSdk.jivoSdkComponent != null) {
            setChatEnabled(
                ((JivoSdk.getSession() as ChatModule).imageAny.get() as MetricsChatSdkDelegate).state.chatEnabled
            )
        }
        // The listener list holds only a weak reference, so that list alone does not keep this
        // initializer reachable.
        JivoSdk.sessionListeners.add(WeakReference(this))
    }

    private val contactInfoHolder = ContactInfoHolder(chatInfoBuilder.contactInfo)
    private val customDataHolder = CustomDataHolder(chatInfoBuilder.customData)

    // The chat's opening and a session value's change may send at once: one unique key for both
    private val initValueLock = Mutex()

    /**
     * Gets the stored init value or creates one, signs a token with it, and hands both to the SDK.
     * Only the two exception types caught below are logged and swallowed; any other exception
     * reaches the caller.
     */
    internal suspend fun sendContactInfo(contactInfo: ContactInfo) {
        try {
            val initValue = initValueLock.withLock { run {
                // The first call finds null and stores the current epoch millis. Every later call,
                // including after a restart, reads that same number back, so the token's initValue
                // stays fixed.
                val currentInitValue = chatUniqueInitValueUseCase.getPreferences().first()
                if (currentInitValue != null) {
                    return@run currentInitValue
                }

                val newInitValue = System.currentTimeMillis()
                chatUniqueInitValueUseCase.savePersistent { newInitValue }
                return@run newInitValue
            } }

            val jwtToken = initiate(
                // The secret is the setting of this name (the code's placeholder while it is unset)
                secretPassword = System.getProperty("YOUR_JWT_SECRET_BASE64", "YOUR_JWT_SECRET_BASE64"),
                contactInfo = contactInfo,
                initValue = initValue
            )

            // The SDK call runs on the Default dispatcher, whatever dispatcher the caller is on.
            withContext(Dispatchers.Default) {
                JivoSdk.sendContactInfo(contactInfo, jwtToken)
            }
        } catch (err: IllegalStateException) {
            Log.e("CHAT_INIT", "Got error when initializing chat info", err)
        } catch (err: WeakKeyException) {
            Log.e("CHAT_INIT", "Got error when initializing chat info", err)
        }
    }

    /**
     * The 10-second delay runs inline in the collector, so upstream emissions wait behind each
     * distinct list being sent.
     */
    internal suspend fun sendCustomData(customData: List<CustomData>) {
        try {
            delay(10.seconds)
            withContext(Dispatchers.Default) {
                JivoSdk.sendCustomData(customData)
            }
        } catch (err: IllegalStateException) {
            Log.e("CHAT_INIT", "Got error when send custom data", err)
        }
    }

    /**
     * Builds a compact HS256 JWT with two claims, name and initValue.
     */
    private fun initiate(secretPassword: String, contactInfo: ContactInfo, initValue: Long): String {
        val signingKey = Keys.hmacShaKeyFor(secretPassword.decodeBase64Bytes())
        return Jwts.builder()
            .claim("name", contactInfo.name)
            .claim("initValue", initValue)
            .signWith(signingKey, SignatureAlgorithm.HS256)
            .compact()
    }

    override fun forceSendClientInfo() {
        appScope.launch {
            // first() suspends until the holder has seen a non-null contact info. The result is
            // sent directly, bypassing the handler's duplicate check.
            val contactInfo = contactInfoHolder.first()
            sendContactInfo(contactInfo)
        }
    }

    /**
     * Each call starts a new set of collectors that run until appScope is cancelled; each set has
     * its own handlers with their own last-sent state.
     */
    override fun subscribeOnUpdates() {
        sessionValues.forEach { sessionValue ->
            appScope.launch(Dispatchers.IO) {
                sessionValue.subscribe(this@ChatInitializer)
            }
        }

        appScope.launch(Dispatchers.IO) {
            contactInfoHolder.collect(
                ContactInfoUpdateHandler(
                    initializer = this@ChatInitializer
                )
            )
        }

        appScope.launch(Dispatchers.IO) {
            customDataHolder.collect(
                ListUpdateHandler(
                    initializer = this@ChatInitializer
                )
            )
        }

        appScope.launch(Dispatchers.IO) {
            UserTypingHolder(appData.isTyping)
                .distinctUntilChanged()
                .collect(
                    UserTypingHandler(
                        initializer = this@ChatInitializer
                    )
                )
        }
    }

    override fun setChatEnabled(boolean: Boolean) {
        supportMessagesDataMapManager.setChatEnabled(boolean)
    }

    /**
     * Copies non-null upstream values into Compose state and re-emits them through snapshotFlow.
     * Rapid updates can be conflated to the latest one before collectors see them.
     */
    private class ContactInfoHolder(
        private val flow: Flow<@JvmSuppressWildcards ContactInfo?>
    ): Flow<ContactInfo> {
        var value by mutableStateOf<ContactInfo?>(null)
            private set

        override suspend fun collect(collector: FlowCollector<ContactInfo>) {
            coroutineScope {
                // This child copies the upstream values while the snapshotFlow collector below
                // reads them; both belong to the same coroutineScope and are cancelled together.
                launch {
                    flow.filterNotNull().collect {
                        value = it
                    }
                }

                snapshotFlow { value }.filterNotNull().collect(collector)
                awaitCancellation()
            }
        }
    }

    private class ContactInfoUpdateHandler(
        private val initializer: ChatInitializer
    ): FlowCollector<ContactInfo> {
        /**
         * Compared with ContactInfo's equals, so sending the same contact info twice in a row
         * results in one send.
         */
        private var lastContactInfo: ContactInfo? = null

        override suspend fun emit(value: ContactInfo) {
            if (lastContactInfo == value) {
                return
            }
            lastContactInfo = value
            initializer.sendContactInfo(value)
        }
    }

    /**
     * Passes the upstream list flow through unchanged.
     */
    private class CustomDataHolder(
        private val flow: Flow<@JvmSuppressWildcards List<CustomData>>
    ): Flow<List<CustomData>> {
        override suspend fun collect(collector: FlowCollector<List<CustomData>>) {
            flow.collect(collector)
        }
    }

    private class ListUpdateHandler(
        private val initializer: ChatInitializer
    ): FlowCollector<List<CustomData>> {
        /**
         * Holds the hash of the last list sent. If an identical list is emitted again it has the
         * same hash and is skipped.
         */
        private var prevListHash: Int? = null

        override suspend fun emit(value: List<CustomData>) {
            val hashCode = value.hashCode()
            if (prevListHash == hashCode) {
                return
            }

            prevListHash = hashCode
            initializer.sendCustomData(value)
        }
    }

    /**
     * snapshotFlow emits the current typing flag first, then each change seen when a snapshot is
     * applied.
     */
    private class UserTypingHolder(private val value: MutableState<Boolean>): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            snapshotFlow { value.value }.collect(collector)
        }
    }

    private class UserTypingHandler(
        private val initializer: ChatInitializer
    ): FlowCollector<Boolean> {
        /**
         * Forwards each typing state to the manager in the order received.
         */
        override suspend fun emit(value: Boolean) {
            initializer.supportMessagesDataMapManager.setUserTyping(value)
        }
    }
}
