/*
 * Callback contract with one no-argument method that runs an action.
 */
package unnamed;

public interface ActionCallback {
    void invokeAction();
}
