/*
 * A Serializable interface that redeclares Object's equals for its implementers.
 */
package unnamed;

import java.io.Serializable;

public interface ValueEquatable extends Serializable
{
  @ Override boolean equals(Object obj);
}
