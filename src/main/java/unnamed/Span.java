/*
 * Has no members; each instance holds no data at all.
 */
package unnamed;

public class Span {
}
