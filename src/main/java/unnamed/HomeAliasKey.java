/*
 * Declares an empty class; instances compare by identity, holding no fields.
 */
package unnamed;

public class HomeAliasKey {
}
