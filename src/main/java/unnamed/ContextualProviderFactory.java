/*
 * Builds a new ContextualComponent on each get() by pulling a Context, a ContextualDependency and
 * a ContextualService from their providers. The auxiliary provider is not a constructor parameter;
 * it is fixed to the shared AuxiliaryDependencyFactory instance.
 */
package unnamed;

import android.content.Context;

public final class ContextualProviderFactory implements ComponentFactory {
    public final ComponentProvider<Context> contextProvider;

    public final ComponentProvider<ContextualDependency> dependencyProvider;

    public final ComponentProvider<ContextualService> serviceProvider;

    public final ComponentProvider<AuxiliaryDependency> auxiliaryProvider;

    public ContextualProviderFactory(
            ComponentProvider<Context> contextProvider,
            ComponentProvider<ContextualDependency> dependencyProvider,
            ContextualServiceFactory serviceProvider
    ) {
        AuxiliaryDependencyFactory auxiliaryProvider = AuxiliaryDependencyFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.serviceProvider = serviceProvider;
        this.auxiliaryProvider = auxiliaryProvider;
    }

    @Override
    public final Object get() {
        // Every get() asks each provider again, so whether instances are shared depends on those
        // providers. The order is context, dependency, service, then auxiliary.
        Context context = contextProvider.get();
        ContextualDependency dependency = dependencyProvider.get();
        ContextualService service = serviceProvider.get();
        // resolved for its side effects only; the component does not take it
        auxiliaryProvider.get();
        return new ContextualComponent(context, dependency, service);
    }
}
