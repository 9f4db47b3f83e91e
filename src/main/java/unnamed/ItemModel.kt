package unnamed

/** A chat list row's model. */
interface ItemModel
