/*
 * An empty public class: nothing is declared inside its body.
 */
package unnamed;

public class ConsentRepository {
}
