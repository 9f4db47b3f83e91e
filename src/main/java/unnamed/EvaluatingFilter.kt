package unnamed

/** A filter that decides by an evaluator. */
class EvaluatingFilter
