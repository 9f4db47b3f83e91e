/*
 * Any argument list is accepted, the empty one included, and none is kept.
 */
package unnamed;

public class QuintetFactory {
    public QuintetFactory(Object... inputs) {
    }
}
