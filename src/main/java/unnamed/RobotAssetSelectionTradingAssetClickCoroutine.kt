/*
 * Runs viewModel.interactor.process in a coroutine, as a two-argument suspend lambda that takes a
 * CoroutineScope. invoke builds a fresh instance through create and starts it. invokeSuspend then
 * steps through a state machine kept in label. It returns the suspend marker while process is
 * suspended and returns Unit once process finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

@DebugMetadata(c = "com.base.feature.robot.robot.asset_selection.RobotAssetSelectionViewModelBase\$onTradingAssetClickSuccess\$2", f = "RobotAssetSelectionViewModelBase.kt", l = [82], m = "invokeSuspend")
internal class RobotAssetSelectionTradingAssetClickCoroutine(
    val viewModel: RobotAssetSelectionViewModelBase,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call so that a resume after suspension takes the branch
                // for state 1, which only rethrows a failed result.
                label = 1
                if (viewModel.interactor.process(this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RobotAssetSelectionTradingAssetClickCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each call gets a new instance with label at 0, so every invocation starts the body from
        // the top.
        return (create(p1, p2) as RobotAssetSelectionTradingAssetClickCoroutine).invokeSuspend(Result.success(Unit))
    }
}
