/*
 * Serves as the resumable frame for the static currentBalanceDouble state machine on
 * InvestmentProfitProviderBase, keeping the last resumed value and the state label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.base.feature.robot.robot.investment.providers.InvestmentProfitProviderBase",
        f = "InvestmentProfitProviderBase.kt",
        l = {50, 51, 53},
        m = "currentBalanceDouble"
)
public final class CurrentBalanceDoubleContinuation extends ContinuationImpl {
    // Receives the value delivered on each resume, before the state machine runs again.
    public Object result;
    public int state;
    public InvestmentProfitProviderBase tempProvider;
    // The provider the call was made on, passed back into the static function on every resume.
    public final InvestmentProfitProviderBase provider;

    public CurrentBalanceDoubleContinuation(InvestmentProfitProviderBase provider, Continuation<? super CurrentBalanceDoubleContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        // Re-enters the static function with this frame so it continues from the recorded state,
        // not from the start.
        return InvestmentProfitProviderBase.currentBalanceDouble(this.provider, this);
    }
}
