/*
 * Pairs a text resource id with an image name.
 */
package unnamed

data class Cover(
    val textResId: Int,
    val imageName: String
)
