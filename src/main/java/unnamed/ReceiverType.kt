package unnamed

/** kotlin-reflect's `KotlinType` under the name the receiver and supertype code uses. */
typealias ReceiverType = kotlin.reflect.jvm.internal.impl.types.KotlinType
