package unnamed

/** The number of values dropped so far, shared by a drop collector. */
class DropCounter {
    var count: Int = 0
}
