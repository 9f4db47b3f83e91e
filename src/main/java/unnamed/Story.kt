package unnamed

/**
 * One story of the stories player: its title and subtitle (a string resource, formatted with
 * string resources as arguments, or a plain text) and its image (a URL or a drawable resource).
 */
data class Story(
    val id: Int = 0,
    val title: String? = null,
    val titleRes: Int? = null,
    val titleArgs: List<Int>? = null,
    val subtitle: String? = null,
    val subtitleRes: Int? = null,
    val subtitleArgs: List<Int>? = null,
    val imageUrl: String? = null,
    val imageRes: Int? = null,
)
