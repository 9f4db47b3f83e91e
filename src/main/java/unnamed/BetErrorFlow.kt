/*
 * Turns each platform error message into a success-typed bet result whose domain model is a bet
 * error carrying the message text and the name "error", one result per incoming message.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.welmefen.core.backend.modelsResponse.ErrorResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The platform's refusals of [source] ("error" messages) as bet errors with the platform's message. */
internal class BetErrorFlow(private val source: Flow<ErrorResponse>) :
    Flow<SuccessResult<CommonBetResponse>> {

    override suspend fun collect(collector: FlowCollector<SuccessResult<CommonBetResponse>>) {
        source.collect { response ->
            collector.emit(object : SuccessResult<CommonBetResponse> {
                // The model is built anew on each call from the captured response; a null message
                // becomes an empty string rather than failing.
                override fun toDomainModel(): CommonBetResponse =
                    BetErrorResponse(response.errorMessage.orEmpty(), NAME)
            })
        }
    }

    companion object {
        const val NAME = "error"
    }
}
