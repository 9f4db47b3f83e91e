/*
 * Declares a public class whose body is empty, holding no state.
 */
package unnamed;

public class ConfigDefaults {
}
