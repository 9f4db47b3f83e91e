/*
 * A marker interface that joins FlowBase and WebViewCallbacks and declares nothing of its own.
 */
package unnamed;

public interface ObservableFlow extends FlowBase, WebViewCallbacks {


}
