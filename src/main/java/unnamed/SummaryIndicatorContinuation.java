/*
 * Continuation state for SummaryDirectionCalculator's suspending indicator implementation. Its
 * fields hold the values kept across suspension, and label records the resume point. invokeSuspend
 * stores the result, sets the sign bit of label, and re-enters indicatorImplementationSuspendImpl
 * with this object as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceInfo(
        f = "SummaryDirectionCalculator.kt",
        l = 66,
        c = "com.api.feature.trading.direction.local_calculators.SummaryDirectionCalculator",
        m = "indicatorImplementation$suspendImpl"
)
public final class SummaryIndicatorContinuation extends ContinuationBase {
    public Object lastResult;
    public int label;
    public DirectionCalculatorParams current;
    public DirectionSource directionSource;
    public DirectionCalculatorParams currentDirection;
    public List items;
    public Iterator iterator;
    public Summary summary;
    public final SummaryDirectionCalculator calculator;

    public SummaryIndicatorContinuation(SummaryDirectionCalculator calculator, Continuation3<? super SummaryIndicatorContinuation> completion) {
        super((Continuation3) completion);
        this.calculator = calculator;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.lastResult = result;
        // Setting the sign bit is the usual Kotlin marker that this existing continuation is being
        // resumed rather than a fresh call being started.
        this.label |= Integer.MIN_VALUE;
        // Only the continuation carries state here; the other arguments are passed as null.
        return SummaryDirectionCalculator.indicatorImplementationSuspendImpl(this.calculator, null, null, null, this);
    }
}
