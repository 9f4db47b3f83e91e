/*
 * Flushes viewModel.reporter, then shows the trading-options title with main_option_title and sets
 * timerState to a new BetTimer, as a two-argument suspend lambda. invokeSuspend is a state machine
 * on label. State 0 runs up to the flush and may suspend there, and state 1 resumes after the
 * flush. Both states fall through to the title and timer steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.qexpress.tool.R
import kotlin.Result
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

@DebugMetadata(c = "com.base.feature.robot.robot.options.screens.RobotOptionsViewModelBase\$onInstructionClick\$1", f = "RobotOptionsViewModelBase.kt", l = [144], m = "invokeSuspend")
internal class RobotOptionsInstructionClickCoroutine(
    val viewModel: RobotOptionsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val viewModel = viewModel
        // Resuming with label 1 skips the flush and only rethrows a failed result before going on
        // to the steps below.
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val reporter = viewModel.reporter
            val action = PlatformAppAction.SESSION_START
            val accountType = AccountType2.ACCOUNT
            AnalyticsEvent.SESSION_START

            // label changes before flush, so if flush suspends, the resume lands in the branch for
            // state 1 instead of flushing again.
            label = 1
            if (reporter.flush() === coroutine_SUSPENDED) {
                return coroutine_SUSPENDED
            }
        }
        // This point is reached once per run, whether flush returned at once or the coroutine was
        // resumed later.
        viewModel.instructionListSaveUseCase.showTitle(
            viewModel.robotBottomSheetDialogsDataFactory.titleFor(OptionsType.TradingOptions),
            R.string.main_option_title
        )
        viewModel.timerState.value = BetTimer()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RobotOptionsInstructionClickCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RobotOptionsInstructionClickCoroutine).invokeSuspend(Result.success(Unit))
    }
}
