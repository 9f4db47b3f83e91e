/*
 * Plain value holder for an agent's id, name, title and photo.
 */
package unnamed

data class DbAgent(
    val id: Long,
    val name: String,
    val title: String,
    val photo: String
)
