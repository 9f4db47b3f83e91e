/*
 * MalformedInputException that carries a custom message and fixes the input length at zero.
 */
package unnamed

import java.nio.charset.MalformedInputException

class MessageMalformedInputException(override val message: String) : MalformedInputException(0)
