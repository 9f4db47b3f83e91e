package unnamed

import java.security.cert.Certificate

/**
 * The certificates a peer presented.
 */
class CertificateSource(val certificates: List<Certificate>)
