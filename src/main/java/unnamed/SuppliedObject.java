package unnamed;

/**
 * What SupplierFactory builds, a new one on each call.
 */
public final class SuppliedObject {
}
