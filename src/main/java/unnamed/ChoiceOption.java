package unnamed;

/**
 * One option of a ChoiceState.
 */
public interface ChoiceOption {
}
