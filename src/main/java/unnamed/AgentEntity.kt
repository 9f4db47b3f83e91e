package unnamed

/** An agent as the chat's database stores it. */
typealias AgentEntity = DbAgent
