/*
 * Data for one numbered entry with text, an image URL and highlighted text.
 */
package unnamed

data class VpnInstructionItem(
    val number: Int,
    val text: String,
    val imageUrl: String,
    val highlightedText: String,
)
