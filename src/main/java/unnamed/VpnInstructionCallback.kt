package unnamed

/** Where the VPN instructions screen's download button leads. */
interface VpnInstructionCallback {
    fun navigateToDownloadVpn()
}
