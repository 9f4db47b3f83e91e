package unnamed;

public final class DefaultInstance {
}
