package unnamed

/** The chat SDK's static holder under the name ChatInitializer uses. */
internal typealias JivoSdk = JivoSdkHolder
