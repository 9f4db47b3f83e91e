package unnamed

/** A support agent of the chat; [model] and [servicedBy] are its title and photo under the names the agent updates give them. */
class Agent(val id: String, val name: String, val title: String, val photo: String) {
    val model: String get() = title

    val servicedBy: String get() = photo
}
