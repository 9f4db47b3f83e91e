package unnamed

/** The response pipeline's subject: the expected type and the body. */
typealias ContentNegotiationConvertContext = io.ktor.client.statement.HttpResponseContainer
