package unnamed;

/**
 * What a Transformer makes a dialog fragment from.
 */
public interface TransformInput {
}
