package unnamed

/** The robot's events sent to Amplitude, each under the platform action it is tracked as. */
enum class AmplitudeEvent(val action: PlatformAppAction) {
    SESSION_START(PlatformAppAction.SESSION_START),
}
