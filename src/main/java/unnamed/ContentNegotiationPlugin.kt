package unnamed

/** The content negotiation plugin's converters, in the order they were registered. */
class ContentNegotiationPlugin(val registrations: List<ConverterRegistration>)
