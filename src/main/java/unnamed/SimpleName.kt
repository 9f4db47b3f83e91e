package unnamed

/** kotlin-reflect's `Name` under the name the metadata helpers use. */
typealias SimpleName = kotlin.reflect.jvm.internal.impl.name.Name
