package unnamed

/** The shared empty list under the name the bound enhancement takes it by. */
typealias EmptyTypeList = EmptyItems
