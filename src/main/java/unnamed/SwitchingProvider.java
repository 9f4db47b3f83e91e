/*
 * Provider that builds one of two objects from five stored providers, chosen by branch. A branch
 * of 0 yields a Configuration, and any other value yields a Session. The constructor fixes the
 * first two providers as singletons and takes the other three from the caller. Each get call
 * resolves the providers again and constructs a new object.
 */
package unnamed;

public final class SwitchingProvider implements ObjectProvider {
  public final int branch;

  public final ComponentProvider first;

  public final ComponentProvider second;

  public final ComponentProvider third;

  public final ComponentProvider fourth;

  public final ComponentProvider fifth;

  public SwitchingProvider(ObjectProvider configuration, ComponentProvider logger,
                           ComponentProvider dispatcher, int branch) {
    ComponentProvider elementProvider = ImageLoaderFactory.Default.instance;
    ComponentProvider secondProvider = DefaultObjectFactory.SingletonHolder.instance;
    this.branch = branch;
    first = elementProvider;
    second = secondProvider;
    third = configuration;
    fourth = logger;
    fifth = dispatcher;
  }

  @Override
  public final Object get() {
    ComponentProvider component;
    ComponentProvider configuration;
    ComponentProvider logger, dispatcher, elementProvider;
    int branch = this.branch;
    component = fourth;
    configuration = third;
    logger = second;
    elementProvider = first;
    switch (branch) {
    case 0: {
      // The casts are fixed per branch. In branch 0 the third provider must yield a Theme and the
      // fourth a Settings. In the other branch they must yield a Storage and a Dispatcher. A
      // mismatch throws ClassCastException.
      Element element = (Element) elementProvider.get();
      Element element1 = (Element) logger.get();
      Theme theme = (Theme) configuration.get();
      Settings settings = (Settings) component.get();
      Logger loggerObject = (Logger) fifth.get();
      return new Configuration(element, element1, theme, settings, loggerObject);
    }
    default: {
      // The fifth provider is handed over as is, not resolved.
      dispatcher = fifth;
      Element element3 = (Element) elementProvider.get();
      Element element2 = (Element) logger.get();
      Storage storage = (Storage) configuration.get();
      Dispatcher dispatcherObject = (Dispatcher) component.get();
      return new Session(element3, element2, storage, dispatcherObject, dispatcher);
    }
    }
  }
}
