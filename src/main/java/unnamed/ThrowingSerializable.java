/*
 * Serializable type whose toString always throws a NullPointerException, because throw null does.
 */
package unnamed;

import java.io.Serializable;

public final class ThrowingSerializable implements Serializable {
   @Override
   public final String toString() {
      throw null;
   }
}
