/*
 * Runs the view model's amount value use case and does nothing else.
 */
package unnamed

class OnResumeViewSuspendLambda(val viewModel: RobotOptionsViewModel) {
  suspend fun invokeSuspend() {
    viewModel.amountValueUseCaseApi.invoke()
  }
}
