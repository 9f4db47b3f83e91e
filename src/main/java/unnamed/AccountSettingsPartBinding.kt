/*
 * Inflates the settings part's layout and binds its three rows, each wrapped as an
 * AccountSettingsButtonBinding and found by its own id under the inflated root. Callers reach the
 * rows through the properties and the whole part through root().
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qexpress.tool.R

/** The views of layout account_settings_part: the Settings, Profile and Rate us rows. */
class AccountSettingsPartBinding(
    private val rootView: View,
    val accountSettingsSettingsButton: AccountSettingsButtonBinding,
    val accountSettingsProfileButton: AccountSettingsButtonBinding,
    val inAppReviewButton: AccountSettingsButtonBinding,
) : ScreenPartBinding {
    override fun root(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountSettingsPartBinding {
            // Inflating unattached makes the returned view the layout's own root. Attaching it
            // afterwards keeps that root, and a null parent leaves it unattached.
            val root = inflater.inflate(R.layout.account_settings_part, parent, false)
            if (attachToParent) parent?.addView(root)
            return AccountSettingsPartBinding(
                root,
                AccountSettingsButtonBinding.bind(root.findViewById(R.id.account_settings_settings_button)),
                AccountSettingsButtonBinding.bind(root.findViewById(R.id.account_settings_profile_button)),
                AccountSettingsButtonBinding.bind(root.findViewById(R.id.in_app_review_button)),
            )
        }
    }
}
