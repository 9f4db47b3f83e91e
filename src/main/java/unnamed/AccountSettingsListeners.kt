package unnamed

import androidx.fragment.app.Fragment

/** The listeners of a screen part: the screen hosting it, when it implements them. */
val Fragment.onSettingButtonClickListener: OnSettingButtonClickListener?
    get() = parentFragment as? OnSettingButtonClickListener

val Fragment.onProfileButtonClickListener: OnProfileButtonClickListener?
    get() = parentFragment as? OnProfileButtonClickListener

val Fragment.onRateAppListener: OnRateAppListener?
    get() = parentFragment as? OnRateAppListener
