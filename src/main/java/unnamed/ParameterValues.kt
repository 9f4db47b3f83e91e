package unnamed

/**
 * A URL's parameters as read: names each with their values.
 */
class ParameterValues(values: Map<String, List<String>>) : StringValuesBase(values)
