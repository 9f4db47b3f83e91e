package unnamed

/** The page's init reports, kept for the collectors that wait for the first one. */
typealias MigrationFlow = BufferFlow<ScreenData>
