/*
 * Wraps MessageData in a BoundedEntryCollection, passing the constant 10 to the base constructor.
 */
package unnamed

class DataMessage(
    data: MessageData,
) : BoundedEntryCollection(10, data)
