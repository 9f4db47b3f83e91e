/*
 * Fills alert dialog params for a failed login: a title, and a message given the platform and app
 * names as arguments. It sets an information icon, a registration button that runs the stored
 * callback, and a log-in button with no listener.
 */
package unnamed

import com.qexpress.tool.R

class LoginFailedDialogConfigurator(registerCallback: RegisterCallback) : (AlertDialogData.AlertDialogParams) -> Unit {
    @JvmField
    val registerCallback: () -> Unit = registerCallback

    override fun invoke(data: AlertDialogData.AlertDialogParams) {
        data.setTitle(R.string.login_failed_title)
        data.setMessage(R.string.new_account_isnt_compatible)
        data.message.args = listOf(R.string.platform_name, R.string.app_name)
        data.setIcon(R.drawable.ic_information)
        data.addPositiveButton(R.string.registration, RegisterClickListener(registerCallback))
        data.addNegativeButton(R.string.log_in)
    }
}
