package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** A screen's views: built into a container, bound while shown, released when taken down. */
interface ViewBindingOwner<B : ViewBinding> {
    var binding: B?

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    fun onDestroyView()

    val progressInnerImage: LottieAnimationView
}
