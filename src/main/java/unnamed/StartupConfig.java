/*
 * An empty class; instances carry no configuration values or behaviour.
 */
package unnamed;

public class StartupConfig {
}
