/*
 * Has no fields, so instances hold no data beyond identity.
 */
package unnamed;

public class Referral {
}
