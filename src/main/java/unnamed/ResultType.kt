package unnamed

/** A converted response: the value, or the failure it carried. */
class ResultType(val value: Any?, val error: Throwable? = null)
