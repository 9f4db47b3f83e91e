package unnamed

/**
 * The use case is read by loadVpnInstructions.
 */
class VpnInstructionsViewModel(
	val vpnInstructionsUseCase: VpnInstructionsUseCase
) : ActionTarget()
