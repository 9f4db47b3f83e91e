/*
 * An empty public class; it has no fields, constructors or methods.
 */
package unnamed;

public class FileCache {
}
