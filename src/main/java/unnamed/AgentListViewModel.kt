package unnamed

/** The chat's agent list: its quick replies go to the agent through [chatController]. */
class AgentListViewModel(val chatController: ChatController)
