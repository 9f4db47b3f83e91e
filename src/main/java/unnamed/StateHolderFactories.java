/*
 * Its constructor accepts any inputs and keeps no reference to them.
 */
package unnamed;

public class StateHolderFactories {
    public StateHolderFactories(Object... inputs) {
    }
}
