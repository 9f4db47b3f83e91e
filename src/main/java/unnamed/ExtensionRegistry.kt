package unnamed

/** The protobuf extensions a protocol reads. */
class ExtensionRegistry
