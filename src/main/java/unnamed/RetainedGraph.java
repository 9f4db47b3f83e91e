/*
 * Holds eight public, mutable provider fields and no logic; the class assigns none of them, so
 * each stays null until outside code sets it.
 */
package unnamed;

/**
 * The graph kept across configuration changes; AppMembersInjector reads its stores' providers.
 */
public class RetainedGraph {
    /**
     * Fields are read and written directly, with no getters or null checks.
     */
    public DependencyProvider<DialogController> dialogControllerProvider;
    public DependencyProvider<FavoritesStore> favoritesStoreProvider;
    public DependencyProvider<HistoryStore> historyStoreProvider;
    public DependencyProvider<NavigationState> navigationStateProvider;
    public DependencyProvider<PlaylistStore> playlistStoreProvider;
    public DependencyProvider<RetainedScope> retainedScopeProvider;
    public DependencyProvider<SearchHistory> searchHistoryProvider;
    public DependencyProvider<SelectionState> selectionStateProvider;
}
