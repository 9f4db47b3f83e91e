/*
 * Declares no fields or methods; each instance holds no state.
 */
package unnamed;

public class BackupStorage {
}
