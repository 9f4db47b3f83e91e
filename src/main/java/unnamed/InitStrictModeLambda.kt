/*
 * Creates default thread and VM policies when none are set, then applies their configured
 * adjustments.
 */
package unnamed

val initStrictMode: StrictModeBuilder.() -> Unit =
    initStrictMode@ {
        threadPolicy = (threadPolicy ?: ThreadPolicy.Companion.createDefault(false)).apply(threadPolicyConfig)
        vmPolicy = (vmPolicy ?: VmPolicy.Companion.createDefault(false)).apply(vmPolicyConfig)
    }
