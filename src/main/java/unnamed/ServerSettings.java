/*
 * A public class with nothing in its body: no state, no behaviour.
 */
package unnamed;

public class ServerSettings {
}
