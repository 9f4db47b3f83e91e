/*
 * Declares a public class with no members, so instances hold no state.
 */
package unnamed;

public class RegistrationService {
}
