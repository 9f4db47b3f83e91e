/*
 * Builds a TLS error with code 49 whose message names the expected hostname and, when it can be
 * read, the peer principal.
 */
package unnamed;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public final class HostnameMismatchError extends TlsError {
    public HostnameMismatchError(SSLSocket socket, String expectedPeerHostname) throws SSLPeerUnverifiedException {
        super(49, String.format(
                "The certificate of the peer%s does not match the expected hostname (%s)",
                peerSuffix(socket),
                expectedPeerHostname
        ));
    }

    /**
     * Returns " (principal)" on success; any exception from the session or principal lookup is
     * swallowed and leaves the suffix empty.
     */
    private static String peerSuffix(SSLSocket socket) throws SSLPeerUnverifiedException {
        String suffix = "";
        try {
            String peer = socket.getSession().getPeerPrincipal().toString();
            suffix = String.format(" (%s)", peer);
        } catch (Exception ignored) {
        }
        return suffix;
    }
}
