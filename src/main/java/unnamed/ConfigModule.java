/*
 * Declares a public class with no members beyond its implicit constructor.
 */
package unnamed;

public class ConfigModule {
}
