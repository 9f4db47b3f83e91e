package unnamed

/** The chat SDK's static holder under the name SendContactInfoContinuation uses. */
internal typealias ChatSdk = JivoSdkHolder
