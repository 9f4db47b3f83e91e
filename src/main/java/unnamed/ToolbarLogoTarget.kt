/*
 * Callbacks that set a successfully loaded drawable as the toolbar's logo.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.google.android.material.appbar.MaterialToolbar

class ToolbarLogoTarget(val toolbar: MaterialToolbar) : Transformation {
        override fun onSuccess(result: Drawable)  {
            this.toolbar.logo = result
        }

        /**
         * Placeholder and error drawables are ignored, so the current logo stays unchanged.
         */
        override fun onStart(placeholder: Drawable?) = Unit


        override fun onError(error: Drawable?) = Unit

}
