/*
 * Holds four public references: a binding factory, two providers and a token store.
 */
package unnamed;

public class SharedComponent {
    public QuadBindingFactory productBinding;
    public Provider<SessionStore> sessionStoreProvider;
    public TokenStore tokenStore;
    public Provider<SessionTracker> sessionTrackerProvider;
}
