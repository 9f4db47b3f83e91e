/*
 * An empty class; its instances carry no state and do nothing.
 */
package unnamed;

public class ReviewClient {
}
