package unnamed

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * The response validation step: throws for a call that expects success and got a status of 300
 * or above (validateResponse).
 */
class ResponseValidationBlock(completion: Continuation<Unit>?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        response.validateResponse()
    }
}
