package unnamed

/** Logs the app's session events (Crashlytics' sessions). */
interface SessionEventLogger
