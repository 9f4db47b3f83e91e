package unnamed

/** Where a JSON writer puts its text. */
typealias zVSoKtj7GDAGGeg1 = Appendable
