package unnamed;

/**
 * A cache of the generated graphs; the one it hands MainActivity is its connectivity use case.
 */
public class Cache extends ConnectivityUseCase {
}
