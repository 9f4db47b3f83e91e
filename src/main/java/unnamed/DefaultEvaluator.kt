package unnamed

/** The evaluator a filter makes when its configuration names none. */
class DefaultEvaluator
