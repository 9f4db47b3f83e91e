/*
 * Its only constructor accepts any number of arguments and ignores all of them.
 */
package unnamed;

public class CachedRepositoryFactories {
    public CachedRepositoryFactories(Object... inputs) {
    }
}
