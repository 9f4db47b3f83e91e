package unnamed

/** Owns order sessions: [holder] keeps the [Holder.outer] object they refresh. */
class SessionOwner(val holder: Holder) {
    class Holder(val outer: Any?)
}
