package unnamed

/** An agent as the chat's database stores it. */
class AgentEntity(val id: Long, val name: String?, val title: String?, val photo: String?)
