package unnamed

/** A registered collect block: [block] is the lambda that registered it. */
class CollectBlockHandler(val block: CollectBlockLambda)
