/*
 * A generic public class over T that declares no members at all.
 */
package unnamed;

public class DataStoreWrapper<T> {
}
