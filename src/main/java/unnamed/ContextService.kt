package unnamed

/** The view model type of the list screen ChangeLanguageListenersContinuation waits on. */
interface ContextService
