package unnamed

/** The screen state the asset page's collectors update: its [ScreenStateFlow]. */
typealias FlowHolder = ScreenStateFlow
