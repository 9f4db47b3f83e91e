/*
 * Declares an empty public class that carries no fields or methods.
 */
package unnamed;

public class ProductRepository {
}
