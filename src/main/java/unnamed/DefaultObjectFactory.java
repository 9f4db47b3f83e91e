/*
 * Hands out a new DefaultObject on each get call; SingletonHolder keeps one shared factory.
 */
package unnamed;

public final class DefaultObjectFactory implements ObjectProvider {

    @Override
    public final Object get() {
        return new DefaultObject();
    }

    public static final class SingletonHolder {
        public static final DefaultObjectFactory instance = new DefaultObjectFactory();
    }
}
