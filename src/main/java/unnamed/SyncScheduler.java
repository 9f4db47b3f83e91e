/*
 * A class with no fields or methods; it has only the default constructor.
 */
package unnamed;

public class SyncScheduler {
}
