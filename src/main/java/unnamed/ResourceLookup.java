/*
 * A public class without members; an instance keeps no data.
 */
package unnamed;

public class ResourceLookup {
}
