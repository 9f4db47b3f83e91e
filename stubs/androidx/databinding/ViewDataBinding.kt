// Stand-in for AndroidX data binding's ViewDataBinding (its runtime AAR is not served here): a
// binding over its root view. V2UrznAuZtsiP is DataBindingUtil's bind under the name R8 gave it in
// the app's build: it gives the binding of the layout, made by the binder registered for it (the
// generated DataBinderMapper's job), or null when none is.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View) {
    companion object {
        private val binders = HashMap<Int, (View) -> ViewDataBinding>()

        @JvmStatic
        fun register(layoutId: Int, binder: (View) -> ViewDataBinding) {
            synchronized(binders) { binders[layoutId] = binder }
        }

        @JvmStatic
        fun V2UrznAuZtsiP(layoutId: Int, view: View, component: Any?): ViewDataBinding? =
            synchronized(binders) { binders[layoutId] }?.invoke(view)
    }
}
