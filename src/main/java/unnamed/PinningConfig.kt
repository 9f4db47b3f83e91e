package unnamed

/**
 * Pins for the endpoint a connection goes to.
 */
class PinningConfig(val endpoint: Endpoint) {

    class Endpoint(val hostname: String)
}
