package unnamed

/** The app's language for a list screen's rows (AbstractListFragment); only held. */
interface LanguageFactory
