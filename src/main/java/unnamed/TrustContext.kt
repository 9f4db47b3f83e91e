package unnamed

import java.security.cert.Certificate

/**
 * The trust settings of a connection: the checker that cleans a peer's certificate chain, if any.
 */
class TrustContext(val trustChecker: Checker?) {

    interface Checker {
        /**
         * The chain from the peer's certificate to a trusted root.
         */
        fun check(hostname: String, chain: List<Certificate>): List<Certificate>
    }
}
