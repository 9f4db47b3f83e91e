/*
 * Reports a write that did not fit, naming the item, its size and the free bytes.
 */
package unnamed

class InsufficientSpaceException(name: String, size: Int, available: Int) :
    Exception("Not enough free space to write $name of $size bytes, available $available bytes.")
