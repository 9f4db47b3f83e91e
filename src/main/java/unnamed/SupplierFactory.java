/*
 * Provider that builds a new SuppliedObject on every get call. Its shared instance is created only
 * when LazyHolder is first used.
 */
package unnamed;

public final class SupplierFactory implements Provider2 {

    @Override
    public final Object get() {
        return new SuppliedObject();
    }

    public static final class LazyHolder {
        public static final SupplierFactory instance = new SupplierFactory();
    }
}
