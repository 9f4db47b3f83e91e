package unnamed

import android.widget.ImageView

/** Shows the drawable [icon], or [placeholder] when there is none. */
fun ImageView.load(icon: Int, placeholder: Int = 0) {
    setImageResource(if (icon != 0) icon else placeholder)
}

/** Shows the image at [url], with the drawable [placeholder] while it loads. */
fun ImageView.load(url: String, placeholder: Int) = ImageLoader.loadUrl(this, url, placeholder)
