package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A piece of a bottom sheet: its layout comes from [getBindingInflater] into the [provider]'s
 * container, [bind] fills it with the item's data.
 */
abstract class BaseItem<D, B : ViewBinding>(private val provider: DataProvider, private val callbacks: ItemCallbacks) {
    private var binding: B? = null

    val dialogFragment: DialogFragment get() = provider.dialogFragment

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B

    abstract fun bind(data: D)

    /** The item's views, built in the container the first time. */
    fun onInit(): B = binding ?: getBindingInflater()
        .invoke(LayoutInflater.from(provider.container.context), provider.container, true)
        .also {
            binding = it
            callbacks.onCreated(this)
        }

    fun getString(res: Int): String = provider.container.context.getString(res)

    fun dismiss() = dialogFragment.dismiss()
}
