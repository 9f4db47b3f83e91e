package unnamed

/** The robot's bet records, as the asset helpers name the bet's direction. */
interface RecordsMap {
    typealias BetStep = unnamed.BetStep
}
