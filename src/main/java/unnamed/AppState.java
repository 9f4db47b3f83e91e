/*
 * AppState holds nothing; one instance differs from another only by identity.
 */
package unnamed;

public class AppState {
}
