/*
 * The single constructor accepts any number of arguments and discards them all.
 */
package unnamed;

public class SeptetFactory {
    public SeptetFactory(Object... inputs) {
    }
}
