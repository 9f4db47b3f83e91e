/*
 * Declares no members, and instances keep no state of their own.
 */
package unnamed;

public class RateLimiter {
}
