package unnamed

/** kotlin-reflect's `ErrorTypeKind` under its obfuscated name. */
typealias ogW2WUOYizDXM = kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
