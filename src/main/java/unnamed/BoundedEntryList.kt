/*
 * Specializes BoundedEntryCollection with 16 as its first argument, forwarding the RejectedEntry.
 */
package unnamed

class BoundedEntryList(unsupportedEntry: RejectedEntry) :
  BoundedEntryCollection(16, unsupportedEntry)
