package unnamed

/** Inflates a binding: the inflater, the parent (if any) and whether to attach to it. */
typealias BindingInflater<I, P, A, B> = (I, P?, A) -> B
