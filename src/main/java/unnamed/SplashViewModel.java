/*
 * Declares nothing, so instances hold no state and expose no methods.
 */
package unnamed;

public class SplashViewModel {
}
