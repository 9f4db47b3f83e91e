package unnamed

/** Sets up the app's strict mode: its thread and VM policies, each extended by its config. */
class StrictModeBuilder(
    val threadPolicyConfig: ThreadPolicy.() -> Unit = {},
    val vmPolicyConfig: VmPolicy.() -> Unit = {},
) {
    var threadPolicy: ThreadPolicy? = null

    var vmPolicy: VmPolicy? = null
}
