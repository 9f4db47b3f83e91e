/*
 * Holds the saved locals and resume label of a suspended view-model coroutine so it can continue
 * where it paused. Each resumption stores the delivered result, marks stateBits, and re-enters
 * updateStrategyState, passing this object back as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.base.feature.robot.robot.investment.screens.RobotInvestmentViewModelBase", f = "RobotInvestmentViewModelBase.kt", l = {199,
        201}, m = "setupWebView")
public final class SetupWebViewContinuation extends ContinuationImpl {
    public boolean needsSetup;
    public Object pending;
    public Object state;
    public RobotInvestmentViewModelBase viewModel;
    public Object result;
    public int stateBits;
    public final RobotInvestmentViewModelBase outer;

    public SetupWebViewContinuation(RobotInvestmentViewModelBase outer, Continuation3<? super SetupWebViewContinuation> completion) {
        super((Continuation3) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Stored before re-entry so the resumed function can read the outcome of the call it was
        // waiting on.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return RobotInvestmentViewModelBase.updateStrategyState(this.outer, false, this);
    }
}
