package unnamed

interface TaskGuard {
    /** Handed the component provider once it is there. */
    interface Listener {
        fun handle(provider: ComponentProvider<*>)
    }
}
