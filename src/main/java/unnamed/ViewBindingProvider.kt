package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A screen that inflates its views through a binding of type [B]. */
interface ViewBindingProvider<B : ViewBinding> {
    val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, B>
}
