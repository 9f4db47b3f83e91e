/*
 * An empty public class declaring no members, so it keeps no data.
 */
package unnamed;

public class FileStorage {
}
