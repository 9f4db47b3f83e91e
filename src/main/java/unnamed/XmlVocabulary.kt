package unnamed

/** Names of the XML attributes a parser knows; every name it does not know is UNSUPPORTED. */
object XmlVocabulary {
    enum class AttributeName {
        UNSUPPORTED;

        companion object {
            @JvmStatic
            fun fromName(name: String?): AttributeName = entries.firstOrNull { it.name == name } ?: UNSUPPORTED
        }
    }
}
