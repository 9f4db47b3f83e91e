package unnamed;

import org.jetbrains.annotations.NotNull;

@PyTa8uVUjdT4C8uL78Ac4Z8dgN7U(c = "com.base.feature.robot.robot.asset_selection.RobotAssetSelectionViewModelBase", f = "RobotAssetSelectionViewModelBase.kt", l = {56, 56, 59}, m = "assetModelOf")
public final class AssetModelOfContinuation extends UhvOZoAcYclerJD0CkCui6c4m8 {
    // These fields hold state saved across suspension, and label records the resume point.
    public Object L$0;
    public RobotAsset L$1;
    public int label;
    public Object result;
    public final AssetSelectionViewModel this$0;

    public AssetModelOfContinuation(AssetSelectionViewModel assetSelectionViewModel, NuUPDXm1w6bRaH6<? super AssetModelOfContinuation> continuation) {
        super((NuUPDXm1w6bRaH6) continuation);
        this.this$0 = assetSelectionViewModel;
    }

    @Override
    public final Object YhxPLRJDmNspLvilTXm(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters assetModelOf with this continuation so it resumes from the saved label rather
        // than starting over.
        return AssetSelectionViewModel.assetModelOf(this.this$0, null, this);
    }
}
