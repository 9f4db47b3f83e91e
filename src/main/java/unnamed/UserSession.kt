package unnamed

/** The chat SDK's session graph (ChatModule), held by JivoSdkHolder. */
interface UserSession
