/*
 * When invoked, checks the source's certificates against the pinned endpoint's hostname and
 * returns the checker's list.
 */
package unnamed

import java.security.cert.Certificate

internal class CertificateChainLookup(
    private val trustContext: TrustContext,
    private val certificateSource: CertificateSource,
    private val pinningConfig: PinningConfig
) : Function0<List<Certificate>> {
    override fun invoke(): List<Certificate> {
        // Throws if trustChecker is still unset.
        return trustContext.trustChecker!!.check(pinningConfig.endpoint.hostname, certificateSource.certificates)
    }
}
