package unnamed;

public final class Value {
}
