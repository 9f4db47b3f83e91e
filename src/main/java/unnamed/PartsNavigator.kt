/*
 * Maps a layout container id to a part fragment from the provider and attaches it with the part
 * manager into that same container. Ids without a matching part are ignored. Robot selection is
 * passed straight on to the provider.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.qexpress.tool.R

class PartsNavigator(
    val partsProvider: PartsProvider,
    val fragmentPartManager: FragmentPartManager
) : RobotPartProvider {

    override suspend fun showPart(
        containerId: Int,
        fragmentManager: FragmentManager
    ) {
        // Any container id outside this list returns at once, so nothing is attached and the part
        // manager is never called.
        val fragment = when (containerId) {
            R.id.accountSelectionPart -> partsProvider.accountSelection()
            R.id.realAccountActivationPart -> partsProvider.realAccountActivation()
            R.id.footerPart -> partsProvider.footer()
            R.id.startBtn -> partsProvider.start()
            R.id.investmentPart -> partsProvider.investment()
            R.id.optionsPart -> partsProvider.options()
            R.id.riskManagementPart -> partsProvider.riskManagement()
            R.id.assetsPart -> partsProvider.assets()
            R.id.strategiesPart -> partsProvider.strategies()
            R.id.indicatorPart -> partsProvider.indicator()
            else -> return
        }

        // The container id doubles as the placeholder id, so the part fills the container that
        // asked for it.
        fragmentPartManager.attachPart(
            part = fragment,
            placeholderId = containerId,
            fragmentManager = fragmentManager
        )
    }

    /**
     * Selection only forwards the ROBOT part type, without attaching any fragment.
     */
    override fun selectRobot() {
        partsProvider.selectPart(PartsProvider.PartType.ROBOT)
    }
}
