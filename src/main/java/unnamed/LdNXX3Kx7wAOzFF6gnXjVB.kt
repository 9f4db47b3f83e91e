package unnamed

/** Makes the renderer's node visitors from the plugins' visitor builder and the configuration (SdkProvider). */
class LdNXX3Kx7wAOzFF6gnXjVB(val visitorBuilder: bzq6AOE5qV2ySyrQz.Builder, val configuration: MarkwonConfiguration)
