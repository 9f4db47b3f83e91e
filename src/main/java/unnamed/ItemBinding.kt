package unnamed

import androidx.viewbinding.ViewBinding

/** The views of one list item. */
interface ItemBinding : ViewBinding
