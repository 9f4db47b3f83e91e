/*
 * Has no fields or methods; only the type is declared.
 */
package unnamed;

public class ModuleSettings {
}
