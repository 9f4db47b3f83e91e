package unnamed

/** The local experiment that removes Amplitude; the user-lookup session value only holds it. */
interface RemoveAmplitudeLocalExperiment
