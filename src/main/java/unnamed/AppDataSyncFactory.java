/*
 * Accepts any number of constructor arguments and keeps none of them; it has no other members.
 */
package unnamed;

public class AppDataSyncFactory {
    public AppDataSyncFactory(Object... inputs) {
    }
}
