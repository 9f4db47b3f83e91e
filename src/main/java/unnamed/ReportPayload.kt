package unnamed

/** A crash report as it is sent: its fields by name. */
class ReportPayload(val fields: Map<String, Any?>)
