/*
 * A public class without members; creating one stores no data at all.
 */
package unnamed;

public class RemoteConfig {
}
