package unnamed

/** A part of a text with variables: literal text, or a variable `${name:-default}`. */
class SubstitutionNode(
    val isVariable: Boolean,
    val text: String,
    val defaultValue: List<SubstitutionNode>?,
)
