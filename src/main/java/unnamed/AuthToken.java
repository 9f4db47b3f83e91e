/*
 * AuthToken carries no value; it declares no fields or methods.
 */
package unnamed;

public class AuthToken {
}
