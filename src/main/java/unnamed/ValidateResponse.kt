package unnamed

import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException as ClientErrorStatusException
import io.ktor.client.plugins.RedirectResponseException as RedirectStatusException
import io.ktor.client.plugins.ResponseException as UnexpectedStatusException
import io.ktor.client.plugins.ServerResponseException as ServerErrorStatusException
import io.ktor.client.statement.HttpResponse as ClientResponse
import io.ktor.client.statement.bodyAsText
import kotlin.text.Charsets as TextCharsets

/**
 * For a call that expects success and has a status code of 300 or above, saves the call once,
 * marks it as validated, reads its body as text and throws an exception chosen by the status range.
 */
internal suspend fun ClientResponse.validateResponse() {
    if (!call.attributes.get(expectSuccessKey)) return
    val statusCode = status.value
    val originCall = call
    // Codes below 300 pass, and a call already marked validated is not checked again.
    if (statusCode < 300
        || originCall.attributes.contains(validatedMarkKey)
    ) {
        return
    }

    val savedCall = originCall.save()
    savedCall.attributes.put(validatedMarkKey, Unit)
    val response = savedCall.response
    val bodyText = response.bodyAsText(TextCharsets.UTF_8)

    when (statusCode) {
        in 300..399 -> throw RedirectStatusException(
            response, bodyText
        )

        in 400..499 -> throw ClientErrorStatusException(
            response, bodyText
        )

        in 500..599 -> throw ServerErrorStatusException(
            response, bodyText
        )
    }

    // Reached for codes 600 and above, which no range matches.
    throw UnexpectedStatusException(response, bodyText)
}
