package unnamed;

public final class SuppliedObject {
}
