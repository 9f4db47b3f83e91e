package unnamed

/** Something that holds a resource to be released. */
internal interface Disposable
