package unnamed;

/**
 * An action the scoped operations run; only passed on.
 */
public interface SenderAction {
}
