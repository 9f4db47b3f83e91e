/*
 * An empty public class; its body declares nothing and stores no values.
 */
package unnamed;

public class FirebaseIdProvider {
}
