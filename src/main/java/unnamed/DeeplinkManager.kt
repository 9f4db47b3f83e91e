package unnamed

import com.api.core.deeplinks.models.PromoCodeDeeplinkData
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the deep link an intent brought ([handleDeeplink]) until the app is ready to follow it
 * ([handle]), then gives it to the handler registered for its action. The deep link's data is the
 * name of its [DeeplinkAction]; a name no action has is ignored.
 */
class DeeplinkManager(handlers: List<DeeplinkHandler<*>>) {
    private val handlers = handlers.associateBy { it.key }

    private val pending = AtomicReference<DeeplinkAction?>(null)

    fun handleDeeplink(data: String) {
        val action = DeeplinkAction.entries.firstOrNull { it.name.equals(data.trim(), ignoreCase = true) }
        if (action != null) {
            pending.set(action)
        }
    }

    /** Follows the kept deep link, once; true when a handler took it. */
    fun handle(): Boolean {
        val action = pending.getAndSet(null) ?: return false
        @Suppress("UNCHECKED_CAST")
        val handler = handlers[action] as DeeplinkHandler<Any>? ?: return false
        handler.handle(if (action == DeeplinkAction.NAVIGATE_TO_PLATFORM_SHOW_PROMO_CODE) PromoCodeDeeplinkData else Unit)
        return true
    }

    /** Follows the kept deep link, if any, as the screen that held it back is ready to be left. */
    suspend fun awaitDeeplink() {
        handle()
    }
}
