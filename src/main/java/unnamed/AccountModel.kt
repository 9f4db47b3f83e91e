/*
 * Holds one account entry for display: a title given as text or as a string resource, a currency
 * amount, selection and group flags, and an icon resource.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.qexpress.tool.R

data class AccountModel(
    val title: String?,
    @StringRes
    val titleResId: Int,
    val currencyAmount: CurrencyNumber,
    val isSelected: Boolean,
    val isRealGroup: Boolean,
    @DrawableRes
    val iconResId: Int,
) {
    /**
     * Builds a resource-titled entry with a null title and a zero amount; unless overridden, it is
     * unselected, not a real group, and uses the ic_robot_account_demo icon.
     */
    constructor(
        @StringRes titleResId: Int,
        isSelected: Boolean = false,
        isRealGroup: Boolean = false,
        @DrawableRes iconResId: Int = R.drawable.ic_robot_account_demo,
    ): this(
        title = null,
        titleResId = titleResId,
        currencyAmount = CurrencyNumber(value = 0.0),
        isSelected = isSelected,
        isRealGroup = isRealGroup,
        iconResId = iconResId,
    )
}
