/*
 * Holds a fixed set of choice options with selection tracking; both indices start at -1, below
 * every valid array index.
 */
package unnamed;

public final class ChoiceState {

    public final ChoiceOption[] options;

    public int selectedIndex = -1;

    public int lastIndex = -1;

    public boolean changed = false;

    public ChoiceState(ChoiceOption... options) {
        this.options = options;
    }

}
