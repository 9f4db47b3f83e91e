package unnamed

import android.widget.ImageView

/** Shows the drawable resource [res] (the dialogs' icons). */
fun ImageView.setImageRes(res: Int) = ImageLoader.load(this, res)

/** Shows the drawable resource [res] (the dialogs' icons). */
fun ImageView.loadIcon(res: Int) = ImageLoader.load(this, res)
