package unnamed

/** The asset a row's click hands on. */
typealias GetHotBetRequest = PlatformAssetHolder
