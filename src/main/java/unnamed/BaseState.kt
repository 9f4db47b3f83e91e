/*
 * Declares the events each connection state handles, from start and stop through socket messages,
 * retry, timeout and errors, and gives every state the shared StateContext.
 */
package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage

abstract class BaseState internal constructor(protected val stateContext: StateContext) {

    abstract fun onStart()
    abstract fun onStop()

    abstract fun onUpdate(socketData: ConnectionUpdate)
    abstract fun onSocketMessage(message: SocketMessage)

    abstract fun onRetry()
    abstract fun onDisconnect()

    abstract fun onActiveChanged(isActive: Boolean)
    abstract fun onAuthTokenChanged(token: String)
    abstract fun onTimeout()

    abstract fun onError(message: String)

    override fun toString(): String = javaClass.simpleName

    /**
     * Logs via SdkHolder that method was called on this state, named by its simple class name
     * through toString.
     */
    protected fun logInvalidCall(method: String) {
        SdkHolder.logError("Call $method on $this, something wrong")
    }
}
