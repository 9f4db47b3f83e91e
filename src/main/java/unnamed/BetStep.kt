package unnamed

/**
 * The direction of a bet: up (call) or down (put).
 */
enum class BetStep {
    CALL_UP,
    PUT_DOWN,
}
