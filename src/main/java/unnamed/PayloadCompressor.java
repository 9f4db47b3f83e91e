/*
 * An empty public class with no members besides the default constructor.
 */
package unnamed;

public class PayloadCompressor {
}
