package unnamed

import androidx.fragment.app.Fragment

/** Makes a screen's parts and opens the section they belong to. */
interface PartsProvider {
    enum class Section { SUPPORT }

    fun needHelpPart(): Fragment = noPart()

    fun faqPart(): Fragment = noPart()

    fun popularQuestionsPart(): Fragment = noPart()

    fun issueCategoriesPart(): Fragment = noPart()

    fun openSection(section: Section) {}

    /** The Robot screen's parts ([PartsNavigator]); a screen without them has none to give. */
    enum class PartType { ROBOT }

    fun accountSelection(): Fragment = noPart()

    fun realAccountActivation(): Fragment = noPart()

    fun footer(): Fragment = noPart()

    fun start(): Fragment = noPart()

    fun investment(): Fragment = noPart()

    fun options(): Fragment = noPart()

    fun riskManagement(): Fragment = noPart()

    fun assets(): Fragment = noPart()

    fun strategies(): Fragment = noPart()

    fun indicator(): Fragment = noPart()

    fun selectPart(type: PartType) {}

    private fun noPart(): Nothing = throw UnsupportedOperationException("this screen has no such part")
}
