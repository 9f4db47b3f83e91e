package unnamed

import androidx.viewbinding.ViewBinding

/** The views of a screen built on BaseFragment2: any view binding. */
typealias ScreenBinding = ViewBinding
