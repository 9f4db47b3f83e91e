package unnamed

class VpnInstructionsViewModel(
	val vpnInstructionsUseCase: VpnInstructionsUseCase
) : ActionTarget()
