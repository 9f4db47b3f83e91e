/*
 * Declares no members and extends no Android view model class.
 */
package unnamed;

public class RiskViewModel {
}
