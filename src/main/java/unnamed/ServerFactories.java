/*
 * Its only constructor accepts any number of arguments and keeps none.
 */
package unnamed;

public class ServerFactories {
    public ServerFactories(Object... inputs) {
    }
}
