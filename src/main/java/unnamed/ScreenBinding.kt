package unnamed

import androidx.viewbinding.ViewBinding

/** The views of a screen built on BaseFragment2. */
interface ScreenBinding : ViewBinding
