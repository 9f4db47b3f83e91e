package unnamed

/** Holds a state value; null while there is none. */
class StateHolder {
    var value: Any? = null
}
