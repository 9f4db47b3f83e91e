package unnamed;

public class AssetSelectionViewModel {
}
