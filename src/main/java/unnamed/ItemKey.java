package unnamed;

public final class ItemKey {
}
