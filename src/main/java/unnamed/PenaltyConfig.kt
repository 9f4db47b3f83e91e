package unnamed

/** How a strict-mode violation is punished. */
class PenaltyConfig {
    class Builder
}
