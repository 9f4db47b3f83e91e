package unnamed;

import android.content.Context;

/**
 * A component built by ContextualProviderFactory from its context, dependency and service.
 */
public final class ContextualComponent {

    public final Context context;

    public final ContextualDependency dependency;

    public final ContextualService service;

    public ContextualComponent(Context context, ContextualDependency dependency, ContextualService service) {
        this.context = context;
        this.dependency = dependency;
        this.service = service;
    }
}
