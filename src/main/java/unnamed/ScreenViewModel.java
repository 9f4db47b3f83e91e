package unnamed;

/**
 * A screen's view model, held with its load status by a ViewModelStateHolder.
 */
public interface ScreenViewModel {
}
