package unnamed

import androidx.fragment.app.Fragment

/** Makes a screen's parts and opens the section they belong to. */
interface PartsProvider {
    enum class Section { SUPPORT }

    fun needHelpPart(): Fragment

    fun faqPart(): Fragment

    fun popularQuestionsPart(): Fragment

    fun issueCategoriesPart(): Fragment

    fun openSection(section: Section)
}
