/*
 * Passes the given message to BoundedEntryCollection under the fixed error id 8.
 */
package unnamed

class InvalidMessageError(
    message: Message
) : BoundedEntryCollection(errorId = 8, message)
