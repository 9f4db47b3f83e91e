package unnamed

class HttpStatementExecuteCoroutine {

    /**
     * Awaits the response for the call's request and returns the awaited response's result.
     */
    suspend fun execute(call: HttpCall): Any? {
        val wrapper = call.request()
        // Suspends until the request's response arrives.
        return StatementUtils.awaitResponse(wrapper).response()
    }

}
