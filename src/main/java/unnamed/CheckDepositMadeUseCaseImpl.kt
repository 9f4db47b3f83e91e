/*
 * Reports the amount of the latest successful deposit only when its server time is newer than the
 * saved deposit's, then saves it so it isn't reported twice.
 */
package unnamed

import java.util.Objects

internal class CheckDepositMadeUseCaseImpl(
    val lastDepositUseCase: LastDepositUseCaseImpl
) : CheckDepositMadeUseCase {

    override suspend operator fun invoke(): Double? {
        val newDeposit = lastDepositUseCase.fetchLastSuccessDeposit() ?: return null
        newDeposit.toString()
        val lastDeposit = lastDepositUseCase.depositFlow.QtiCsGlv3t7M1s8VT()
        Objects.toString(lastDeposit)
        val isValidForDepositChange = newDeposit.takeIf {
            // With no saved deposit the bound is 0, so a deposit at 5000 ms passes, while an equal
            // timestamp is rejected.
            it.serverTimeMs > (lastDeposit?.serverTimeMs ?: 0L)
        }
        if (isValidForDepositChange == null) return null

        lastDepositUseCase.saveLastDeposit(isValidForDepositChange)
        return isValidForDepositChange.amount
    }
}
