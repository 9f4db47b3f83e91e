package unnamed

/** The chat SDK's module that provides its API's converter factory. */
class ConverterFactoryModule
