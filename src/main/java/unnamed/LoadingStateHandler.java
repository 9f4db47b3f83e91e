/*
 * Abstract ActionTarget subtype whose subclasses must implement three no-argument update methods.
 */
package unnamed;

public abstract class LoadingStateHandler extends ActionTarget {

    public abstract void updateTitle();

    public abstract void updateSubtitle();

    public abstract void startShimmer();
}
