/*
 * Models a two-way state: an empty singleton with no data, or a counter carrying one character
 * count. The counter compares by that count alone, so two counters holding the same number are
 * equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CharCountState {

  /**
   * Carries no data, so callers can share INSTANCE rather than create new objects.
   */
  public static final class Empty extends CharCountState {
    @NotNull
    public static final CharCountState.Empty INSTANCE = new CharCountState.Empty();
  }

  public static final class VisibleCharCounter extends CharCountState {
    public final int charCount;

    public VisibleCharCounter(int charCount) {
      this.charCount = charCount;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CharCountState.VisibleCharCounter)) {
        return false;
      }
      CharCountState.VisibleCharCounter other = (CharCountState.VisibleCharCounter) o;
      return charCount == other.charCount;
    }

    @Override
    public final int hashCode() {
      // Returns the count itself, which keeps equal counters hashing alike; for example, a count
      // of 5 hashes to 5.
      return charCount;
    }

    @Override
    @NotNull
    public final String toString() {
      return StringUtils2.appendAndBuild(new StringBuilder("VisibleCharCounter(charCount="), charCount, ")");
    }
  }
}
