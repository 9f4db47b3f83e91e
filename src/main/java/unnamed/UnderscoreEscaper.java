/*
 * Builds a CharEscaper set up with the underscore character and adds nothing more.
 */
package unnamed;

public final class UnderscoreEscaper extends CharEscaper {
  public UnderscoreEscaper() {
    super('_');
  }
}
