package unnamed

/** Makes the renderer's node visitors from the plugins' visitor builder and the configuration (SdkProvider). */
class MarkwonVisitorFactory(val visitorBuilder: MarkwonVisitor.Builder, val configuration: MarkwonConfiguration)
