package unnamed

/** The actions' context: [ActionContext] is what an action runs with. */
class ActionDsl {
    class ActionContext
}
