package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The VPN instruction screen's download button: the store's VPN apps. */
class StoreVpnInstructionCallback(private val context: Context) : VpnInstructionCallback {
    override fun navigateToDownloadVpn() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=vpn")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
