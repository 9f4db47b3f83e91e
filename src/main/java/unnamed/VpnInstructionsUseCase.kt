package unnamed

/** The VPN apps the app's API recommends (/v1/vpn), empty when it can't be reached. */
class VpnInstructionsUseCase(private val coreApi: CoreApi) {
    suspend operator fun invoke(): List<String> =
        runCatching { coreApi.getVpn().result }.getOrNull().orEmpty()
}
