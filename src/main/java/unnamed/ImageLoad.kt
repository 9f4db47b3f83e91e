package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.IOException
import java.net.URL

/** Loads the image at [url] and waits for it; fails when it can't be read as an image. */
fun Context.imageLoad(url: String): Drawable {
    val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        ?: throw IOException("Not an image: $url")
    return BitmapDrawable(resources, bitmap)
}
