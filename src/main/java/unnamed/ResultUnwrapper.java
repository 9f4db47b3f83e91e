/*
 * Casts an element to WrapperElement and returns its wrapped value; a non-wrapper input throws
 * ClassCastException.
 */
package unnamed;

public final class ResultUnwrapper implements ElementUnwrapper {
  @Override
  public final WrapperElement unwrap(Element result) {
    return (WrapperElement) ((WrapperElement) result).getWrapped();
  }
}
