/*
 * Exposes one character count to whoever holds an implementation.
 */
package unnamed;

public interface CharCountSource {
  int getCharCount();
}
