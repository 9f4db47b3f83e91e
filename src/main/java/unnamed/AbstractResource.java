/*
 * Deprecated abstract base that adds nothing to ResourceHandler beyond its type parameter.
 */
package unnamed;

@Deprecated
public abstract class AbstractResource<ResourceT> implements ResourceHandler<ResourceT> {
}
