/*
 * An empty class with no members, so instances hold nothing.
 */
package unnamed;

public class BackupViewModel {
}
