package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

/** A screen's asset choice: the assets offered and the selection of one. */
public interface AssetSelectionViewModel {
    StateFlow<List<BetRequestSource>> getAssets();

    void selectAsset(BetRequestSource asset);
}
