package unnamed

/** The robot's bet models. */
interface BetModels {
    typealias BetStep = unnamed.BetStep
}
