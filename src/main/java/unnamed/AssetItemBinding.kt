package unnamed

import androidx.viewbinding.ViewBinding

/** The views of one asset in a list. */
interface AssetItemBinding : ViewBinding
