package unnamed

/** What the indicators' sheet shows at its top and how far its list is loaded. */
interface IndicatorStateProvider {
    val viewModel: IndicatorsViewModel

    val viewState: LoadStatus
}
