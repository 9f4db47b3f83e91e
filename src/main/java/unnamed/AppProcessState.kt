/*
 * An enum of three process states, compared by identity like any enum.
 */
package unnamed

enum class AppProcessState {
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND,
}
