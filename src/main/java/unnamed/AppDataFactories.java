/*
 * Accepts any number of constructor arguments and keeps none of them; it has no other members.
 */
package unnamed;

public class AppDataFactories {
    public AppDataFactories(Object... inputs) {
    }
}
