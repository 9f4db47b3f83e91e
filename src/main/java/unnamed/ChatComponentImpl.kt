package unnamed

/** The chat SDK's component over its session graph: the push registrar and the contact info repository. */
class ChatComponentImpl(session: ChatModule, storage: KeyValueStorage) {
    val pushRegistrar: PushRegistrar = session.messageAck.get()
    val contactInfoRepositoryProvider: InstanceProvider<Any> = ScopedProviders.self { ContactInfoRepository(storage) }
}
