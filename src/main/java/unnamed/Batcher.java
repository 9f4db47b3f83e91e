/*
 * Declares an empty public class Batcher with only Java's default constructor.
 */
package unnamed;

public class Batcher {
}
