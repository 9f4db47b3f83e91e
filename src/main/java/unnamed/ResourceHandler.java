package unnamed;

/**
 * A resource of the image loader, held for the type it gives; AbstractResource is its base.
 */
public interface ResourceHandler<ResourceT> {
}
