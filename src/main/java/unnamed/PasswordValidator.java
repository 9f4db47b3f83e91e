/*
 * An empty public class; instances carry no state and do no work.
 */
package unnamed;

public class PasswordValidator {
}
