/*
 * Tree node contract: parent, children, ordinal, names and constants.
 */
package unnamed;

public interface OptionNode {
   OptionNode getParent();

   int getOrdinal();

   OptionNode[] getChildren();

   String getName();

   String getFullName();

   ThrowingSerializable[] getConstants();
}
