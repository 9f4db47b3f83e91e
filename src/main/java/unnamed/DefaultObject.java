package unnamed;

public final class DefaultObject {
}
