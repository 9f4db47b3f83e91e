package unnamed

/** The selection screen's views while they exist. */
class SelectionBindingHolder {
    var binding: SelectionBinding? = null
}
