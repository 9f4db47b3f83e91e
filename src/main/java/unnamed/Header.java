/*
 * Declares an empty class; every instance is alike, carrying no fields or behaviour.
 */
package unnamed;

public class Header {
}
