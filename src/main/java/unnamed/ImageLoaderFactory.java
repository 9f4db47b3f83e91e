package unnamed;

/**
 * The fixed element provider SwitchingProvider reads first: a no-arg factory like
 * DefaultObjectFactory.
 */
public final class ImageLoaderFactory implements ComponentProvider<Element> {

    @Override
    public final Element get() {
        // Each call returns a new element, not a shared one.
        return new DefaultObject();
    }

    /**
     * The shared factory is created when this holder class is first used.
     */
    public static final class Default {
        public static final ImageLoaderFactory instance = new ImageLoaderFactory();
    }
}
