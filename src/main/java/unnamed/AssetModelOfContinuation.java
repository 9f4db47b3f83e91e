/*
 * Holds the saved state of the suspending assetModelOf call on a RobotAssetSelectionViewModelBase
 * so the call can resume after it suspends. On resume it stores the incoming result and calls
 * assetModelOf again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.base.feature.robot.robot.asset_selection.RobotAssetSelectionViewModelBase", f = "RobotAssetSelectionViewModelBase.kt", l = {56, 56, 59}, m = "assetModelOf")
public final class AssetModelOfContinuation extends ContinuationImpl {
    // L$0 and L$1 keep values that must survive between suspension points; label records the point
    // to resume at.
    public Object L$0;
    public BetRequestSource L$1;
    public int label;
    public Object result;
    public final RobotAssetSelectionViewModelBase this$0;

    public AssetModelOfContinuation(RobotAssetSelectionViewModelBase assetSelectionViewModel, Continuation3<? super AssetModelOfContinuation> continuation) {
        super((Continuation3) continuation);
        this.this$0 = assetSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return RobotAssetSelectionViewModelBase.assetModelOf(this.this$0, null, this);
    }
}
