package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/** Wraps [Bitmap]s in [BitmapDrawable]s served from memory. */
class BitmapDrawableFetcher : nhVTgc8rkyglLtK<Bitmap> {

    override fun dyMQ8owH71Dpoe0vKYtO6K(data: Bitmap): String? = null

    /**
     * Every bitmap is accepted, with no input rejected.
     */
    override fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(data: Bitmap) = true

    override suspend fun vMfZwhIkxVODIH3o4CT(
        pool: Twebx7oZFC,
        data: Bitmap,
        size: mgDI3j1qo0xtEy,
        options: JHXnPk7T1cKqeJxRZfdvO
    ): bIfRg0ubXonpFYlRSitBmuct {
        val drawable = BitmapDrawable(options.gjghIiNxpycqkM6zBLmw8F7DTrzdB.resources, data)
        // The given bitmap is wrapped without decoding, using resources from options, and the
        // result is marked as coming from memory.
        return bIfRg0ubXonpFYlRSitBmuct(drawable, false, FFiM6l7EnfLQKCJIKT2ihcC9F.MEMORY)
    }
}
