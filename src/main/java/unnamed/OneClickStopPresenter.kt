/*
 * Holds the robot trading object and the one-click stop preference for its views. It also exposes
 * a flow of optional stop confirmation parameters, which the use case creates once when the
 * presenter is built.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal class OneClickStopPresenter(
    callbacks: ItemCallbacks,
    createStopConfirmationParamsUseCaseApi: CreateStopConfirmationParamsUseCaseApi,
    robotTrading: RobotTrading,
    oneClickStopRobotUseCase: BasePreferenceBoolean
) : BaseCallbacksViewModel(callbacks) {


    val robotTrading: RobotTrading = robotTrading
    val oneClickStopUseCase: BasePreferenceBoolean = oneClickStopRobotUseCase

    val stopConfirmationParams: Flow<StopConfirmationParams?> =
        createStopConfirmationParamsUseCaseApi.stopConfirmationParams()
}
