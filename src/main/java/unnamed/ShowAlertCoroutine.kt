/*
 * Runs the steps of a suspend lambda that has the view model's dialog use case show an alert built
 * from the given state. The label field records whether show has been called, so a resume after
 * suspension only rethrows any failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.Result

internal class ShowAlertCoroutine(
    val state: ShowAlertState,
    val viewModel: LaunchAppViewModelBase,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), (Continuation<*>) -> Any? {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspend = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // Set before calling show, so that if show suspends, the resume enters branch 1
                // and does not show the alert a second time.
                this.label = 1

                if (viewModel.dialogUseCase.show(
                        DialogRequest.ShowAlertParams(
                            state.messageRes,
                            state.style,
                            state.titleRes,
                            state.buttonRes,
                            state.buttons,
                            state.icons,
                            state.onDismiss
                        ),
                        null,
                        null
                    ) === suspend
                ) {
                    // Handing back the marker tells the caller this coroutine is suspended; a
                    // later resume re-enters invokeSuspend.
                    return suspend
                }
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<*>): Any? {
        // Each invoke builds a fresh instance with label 0 and starts it with a successful Unit
        // result.
        return ShowAlertCoroutine(state, viewModel, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }
}
