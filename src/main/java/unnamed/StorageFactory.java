/*
 * Its constructor accepts any arguments and keeps none; no other members.
 */
package unnamed;

public class StorageFactory {
    public StorageFactory(Object... inputs) {
    }
}
