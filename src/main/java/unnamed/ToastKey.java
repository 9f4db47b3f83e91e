/*
 * An empty class whose only constructor is the implicit default one.
 */
package unnamed;

public class ToastKey {
}
