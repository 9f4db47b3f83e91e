/*
 * Carries both a message and the underlying cause of the failure.
 */
package unnamed

class InstantiationFailedException(message: String, cause: Throwable) : Exception(message, cause)
