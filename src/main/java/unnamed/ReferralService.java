/*
 * Declares no methods or fields of its own, only those inherited from Object.
 */
package unnamed;

public class ReferralService {
}
