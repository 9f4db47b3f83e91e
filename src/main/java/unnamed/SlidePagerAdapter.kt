/*
 * Feeds a RecyclerView-based pager from a SlideData, with each item becoming one page that shows a
 * title, a description, an optional counter and an image. onCreateViewHolder inflates the page
 * layout and wraps its required child views in an ItemViewpagerBinding. onBindViewHolder reads the
 * item at the given position and writes its text and image into that binding. getItemCount and
 * onBindViewHolder both index data.items, so every bound position is within its size.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.qexpress.tool.R

class SlidePagerAdapter(
    val data: SlideData
) : RecyclerView.Adapter<SlideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        val view = inflater.inflate(R.layout.item_viewpager, parent, false)

        // Every child view is required; the last ID tried is reported when one is missing
        var missingId = R.id.counter
        val counter = ViewLookup.findChildViewById(view, R.id.counter) as TextView?
        if (counter != null) {
            missingId = R.id.description
            val description = ViewLookup.findChildViewById(view, R.id.description) as TextView?
            if (description != null) {
                missingId = R.id.image
                val image = ViewLookup.findChildViewById(view, R.id.image) as ImageView?
                if (image != null) {
                    missingId = R.id.image_card
                    // image_card is only checked for presence and is not handed to the binding.
                    if ((ViewLookup.findChildViewById(view, R.id.image_card) as MaterialCardView?) != null) {
                        missingId = R.id.title
                        val title = ViewLookup.findChildViewById(view, R.id.title) as TextView?
                        if (title != null) {
                            // The cast assumes the layout's root is a ConstraintLayout.
                            val binding = ItemViewpagerBinding(view as ConstraintLayout, counter, description, image, title)
                            return SlideViewHolder(binding)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val binding = holder.binding
        val item = data.items[position]
        // Pages are numbered from one, so position 0 shows "1".
        val pageNumber = position + 1
        val context = binding.root.context

        val showCounter = data.showCounter
        binding.counter.run {
            if (showCounter) this.text = pageNumber.toString()
            // GONE rather than INVISIBLE, so a hidden counter takes no layout space.
            visibility = if (showCounter) View.VISIBLE else View.GONE
        }

        // Argument resource IDs are resolved to strings first and spread as format arguments, so
        // with two argument IDs both strings fill the title format. Without a title resource, a
        // null title becomes "".
        val titleText = when {
            item.titleArgResIds != null && item.titleResId != null ->
                context.getString(
                    item.titleResId,
                    *item.titleArgResIds.map { context.getString(it) }.toTypedArray()
                )
            item.titleResId != null -> context.getString(item.titleResId)
            else -> item.title.orEmpty()
        }
        binding.title.text = titleText

        val descText = when {
            // Literal descArgs take precedence over descArgResIds when both are set alongside
            // descResId.
            item.descArgs != null && item.descResId != null ->
                context.getString(item.descResId, *item.descArgs.toTypedArray())
            item.descArgResIds != null && item.descResId != null ->
                context.getString(
                    item.descResId,
                    *item.descArgResIds.map { context.getString(it) }.toTypedArray()
                )
            item.descResId != null -> context.getString(item.descResId)
            item.descText != null -> item.descText
            else -> ""
        }
        binding.description.text = descText

        val image = binding.image
        val placeholderRes = item.placeholderResId
        // imageUrl wins over imageAsset, and the same placeholder is passed to whichever loader
        // runs.
        when {
            item.imageUrl != null -> {
                ImageLoader.loadUrl(image, item.imageUrl, placeholderRes)
            }
            item.imageAsset != null -> {
                ImageLoader.loadLocal(image, item.imageAsset, placeholderRes)
            }
        }
    }

    override fun getItemCount(): Int = data.items.size
}
