package unnamed

/** A bottom sheet's slides (SlidePagerAdapter, BottomSheetFragment.setItems) and whether each shows its page number. */
class SlideData(val items: List<SlideItem>, val showCounter: Boolean)

/**
 * One slide: its title and description as resources (with resource or literal arguments) or as
 * text, and its image from a URL or the app's assets with a placeholder while it loads.
 */
data class SlideItem(
    val title: String? = null,
    val titleResId: Int? = null,
    val titleArgResIds: List<Int>? = null,
    val descText: String? = null,
    val descResId: Int? = null,
    val descArgs: List<String>? = null,
    val descArgResIds: List<Int>? = null,
    val imageUrl: String? = null,
    val imageAsset: String? = null,
    val placeholderResId: Int? = null,
)
