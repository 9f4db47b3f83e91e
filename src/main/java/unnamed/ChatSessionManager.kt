package unnamed

/** The chat SDK's static holder under the name its coroutines use. */
internal typealias ChatSessionManager = JivoSdkHolder
