package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The app's image loading entry for the screens. */
object ImageLoader {
    /** Shows the drawable resource [res] in [view]. */
    fun load(view: ImageView, res: Int) = view.setImageResource(res)

    /** The same, as the strategy card names it. */
    fun loadImageRes(view: ImageView, res: Int) = load(view, res)

    /** The same, as the deal confirmation names it. */
    fun loadRes(view: ImageView, res: Int) = load(view, res)

    /** The same, at once when [status] is IMMEDIATE, else once the view's queued work has run. */
    fun load(view: ImageView, res: Int, status: LoadStatus) {
        if (status == LoadStatus.IMMEDIATE) load(view, res) else view.post { load(view, res) }
    }

    /** Loads the drawable resource [res] ahead of its use: at once when [status] is IMMEDIATE, else on the main thread's next turn. */
    fun load(context: Context, res: Int, status: LoadStatus) {
        if (status == LoadStatus.IMMEDIATE) context.getDrawable(res) else Handler(Looper.getMainLooper()).post { context.getDrawable(res) }
    }

    /** The same, as the dialogs name it. */
    fun injectMembers(view: ImageView, res: Int) = load(view, res)

    /** Shows the drawable resource [res] in [view], as the stories name it. */
    fun loadResource(view: ImageView, res: Int) = load(view, res)

    /** Shows the image at [url] in [view] once it has loaded; an image that can't be read leaves the view as it is. */
    fun loadUrl(view: ImageView, url: String) {
        AppScope.scope.launch(Dispatchers.Main) {
            runCatching { withContext(Dispatchers.IO) { view.context.imageLoad(url) } }
                .onSuccess { view.setImageDrawable(it) }
        }
    }

    /** The image at [url] in [view]; none without a url. */
    fun load(view: ImageView, url: String?) {
        url?.let { loadUrl(view, it) }
    }

    /** The image at [url], with the drawable [placeholder] shown while it loads or without a url. */
    fun loadWithPlaceholder(view: ImageView, url: String?, placeholder: Int) {
        view.setImageResource(placeholder)
        load(view, url)
    }

    /** Shows only the drawable [placeholder] in [view] for the image at [url] (one that can't be loaded). */
    fun loadPlaceholder(view: ImageView, url: String?, placeholder: Int) = view.setImageResource(placeholder)

    /** The image at [url], with the drawable [placeholder] shown while it loads. */
    fun loadUrl(view: ImageView, url: String, placeholder: Int?) {
        placeholder?.let { view.setImageResource(it) }
        loadUrl(view, url)
    }

    /** The image at [path] in the app's assets, with the drawable [placeholder] shown while it loads. */
    fun loadLocal(view: ImageView, path: String, placeholder: Int?) {
        placeholder?.let { view.setImageResource(it) }
        AppScope.scope.launch(Dispatchers.Main) {
            runCatching { withContext(Dispatchers.IO) { view.context.assets.open(path).use { Drawable.createFromStream(it, path) } } }
                .onSuccess { view.setImageDrawable(it) }
        }
    }

    /** Builds the image loader Coil's view utilities default to: this one. */
    class ImageLoaderBuilder {
        fun build() = ImageLoader
    }
}
