package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

class StoryViewHolder(
    val binding: ItemStoryBinding,
    val storyNavigationClickListener: StoryNavigationClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /** Watches the shown story's progress; a tap stops it. */
    var jobWatchProgress: Job = Job()

    /**
     * Both texts are assigned on every bind, so a recycled holder never keeps an earlier story's
     * title or subtitle.
     */
    fun bind(item: Story) {
        val context = binding.root.context
        val titleArgs = item.titleArgs
        val titleRes = item.titleRes

        // Args without a resource are ignored; a null plain title shows empty text rather than
        // null.
        binding.title.text = when {
            // Format the title resource with its arguments, each resolved from a string resource.
            titleArgs != null && titleRes != null ->
                context.getString(titleRes, *titleArgs.map { context.getString(it) }.toTypedArray())

            // Retrieve title string resource when only the resource ID is provided.
            titleRes != null -> context.getString(titleRes)

            // Use non-resource-based title.
            else -> item.title ?: ""
        }

        val subtitleArgs = item.subtitleArgs
        val subtitleRes = item.subtitleRes

        // Same precedence as the title: formatted resource, plain resource, then the raw subtitle
        // or empty text.
        binding.subtitle.text = when {
            // Format the subtitle resource with its arguments, each resolved from a string resource.
            subtitleArgs != null && subtitleRes != null ->
                context.getString(subtitleRes, *subtitleArgs.map { context.getString(it) }.toTypedArray())

            // Retrieve subtitle string resource when only the resource ID is provided.
            subtitleRes != null -> context.getString(subtitleRes)

            // Use non-resource-based subtitle.
            else -> item.subtitle ?: ""
        }

        // Prefer the image URL and fall back to the image resource.
        if (item.imageUrl != null) {
            ImageLoader.loadUrl(binding.image, item.imageUrl)
        } else if (item.imageRes != null) {
            ImageLoader.loadResource(binding.image, item.imageRes)
        } else {
            binding.image.setImageDrawable(null)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
