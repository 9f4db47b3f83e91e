package unnamed;

/**
 * Has no members or behavior, and being final it cannot be subclassed.
 */
public final class Placeholder {
}
