package unnamed

/**
 * The use case is private, so subclasses cannot reach it directly.
 */
class VpnInstructionsViewModel(
	private val vpnInstructionsUseCase: VpnInstructionsUseCase
) : ActionTarget()
