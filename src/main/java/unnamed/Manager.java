package unnamed;

public final class Manager {
}
