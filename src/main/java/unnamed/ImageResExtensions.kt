package unnamed

import android.widget.ImageView

/** Shows the drawable resource [res] (the dialogs' icons). */
fun ImageView.setImageRes(res: Int) = ImageLoader.load(this, res)

/** Shows the drawable resource [res] (the dialogs' icons). */
fun ImageView.loadIcon(res: Int) = ImageLoader.load(this, res)

/** Shows the image at [url], the drawable [placeholder] while it loads (the robot's asset icon). */
fun ImageView.loadUrl(url: String, placeholder: Int) = ImageLoader.loadUrl(this, url, placeholder)

/** Shows the drawable resource [res] (the robot's asset icon). */
fun ImageView.loadRes(res: Int) = ImageLoader.load(this, res)

/** Shows the drawable resource [res] (the asset part's auto-chosen mark). */
fun ImageView.setImage(res: Int) = ImageLoader.load(this, res)

/** Shows the image at [url], the drawable [imageResId] while it loads (the asset part's icon). */
fun ImageView.loadImage(url: String, imageResId: Int) = ImageLoader.loadUrl(this, url, imageResId)
