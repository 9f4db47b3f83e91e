/*
 * Declares a public class without fields or methods, so its instances hold no state.
 */
package unnamed;

public class Envelope {
}
