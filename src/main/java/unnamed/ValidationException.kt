/*
 * Exception for validation failures that passes only a message to BaseException.
 */
package unnamed

open class ValidationException(message: String) : BaseException(message)
