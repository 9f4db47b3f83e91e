/*
 * ExperimentsProviderApi matches the server's group to these names exactly with valueOf, falling
 * back to CONTROL_GROUP.
 */
package unnamed

enum class ExperimentGroup {
    CONTROL_GROUP,
    TEST_GROUP,
}
