package unnamed;

import java.util.LinkedHashMap;

/**
 * View-model makers by class, as ViewModelFactory takes them.
 */
public final class MapViewModel extends LinkedHashMap {
    public MapViewModel(int expectedSize) {
        super(expectedSize);
    }
}
