package unnamed

import io.ktor.client.statement.HttpResponse

/**
 * Validates the client's calls.
 */
class CallValidator {

    /**
     * What a validator is set up with: whether calls expect success and the steps a response goes
     * through.
     */
    class ResponseValidatorBuilder {
        var clientResponse: Boolean = false

        val responseValidators: MutableList<suspend (HttpResponse) -> Unit> = ArrayList()
    }
}
