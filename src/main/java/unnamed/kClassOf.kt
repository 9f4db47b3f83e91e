package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

/** The class of the type; a type parameter or another classifier has none and fails. */
@Suppress("UNCHECKED_CAST")
fun KType.kClassOf(): KClass<Any> = when (val classifier = classifier) {
    is KClass<*> -> classifier as KClass<Any>
    is KTypeParameter -> throw IllegalArgumentException(
        "Captured type parameter $classifier from generic non-reified function. " +
            "Such functionality cannot be supported because $classifier is erased, " +
            "either specify serializer explicitly or make calling function inline with reified $classifier."
    )
    else -> throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
}
