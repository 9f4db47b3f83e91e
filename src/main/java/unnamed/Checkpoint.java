/*
 * Declares the public class Checkpoint, with no fields or methods.
 */
package unnamed;

public class Checkpoint {
}
