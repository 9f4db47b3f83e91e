/*
 * An empty public class with only the default constructor Java supplies.
 */
package unnamed;

public class PluginHost {
}
