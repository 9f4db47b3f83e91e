/*
 * Supplies a new AuxiliaryDependency on every get call, through one shared factory instance.
 */
package unnamed;

public final class AuxiliaryDependencyFactory implements ComponentProvider<AuxiliaryDependency> {

    @Override
    public final AuxiliaryDependency get() {
        return new AuxiliaryDependency();
    }

    public static final class InstanceHolder {
        /**
         * One stateless factory shared by all callers.
         */
        public static final AuxiliaryDependencyFactory INSTANCE = new AuxiliaryDependencyFactory();
    }
}
