package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/** The names of Java annotation members (kotlin-reflect's `JavaAnnotationMapper`). */
object JavaAnnotationNames {
    /** `@Target`'s parameter. */
    val TARGET_ANNOTATION_ALLOWED_TARGETS: Name = Name.identifier("allowedTargets")
}
