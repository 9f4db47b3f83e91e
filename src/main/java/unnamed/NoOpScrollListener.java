/*
 * Scroll listener that adds no behaviour of its own and declares no members.
 */
package unnamed;

public final class NoOpScrollListener implements ObservedNestedScrollView.sYfDGurX8EY {
}
