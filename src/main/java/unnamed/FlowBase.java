package unnamed;

/**
 * The base of ObservableFlow; declares nothing.
 */
public interface FlowBase {
}
