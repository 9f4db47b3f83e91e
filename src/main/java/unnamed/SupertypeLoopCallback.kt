package unnamed

/** Tells the owner of a supertype that closes a loop. */
class SupertypeLoopCallback(val owner: LazySupertypeHolder) : (ReceiverType) -> Unit {
    override fun invoke(type: ReceiverType) {
        owner.reportSupertypeCycle(type)
    }
}
