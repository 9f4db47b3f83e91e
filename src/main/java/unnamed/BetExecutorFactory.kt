package unnamed

import com.welmefen.core.backend.modelsRequest.MakeABetRequestImpl

/** Builds the platform's bet request for a bet of the robot. */
internal interface BetExecutorFactory<T : BetContext> {
    fun build(context: T): MakeABetRequestImpl
}
