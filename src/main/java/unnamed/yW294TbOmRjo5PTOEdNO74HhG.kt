package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/** The names of Java annotation members (kotlin-reflect's `JavaAnnotationMapper`). */
object yW294TbOmRjo5PTOEdNO74HhG {
    /** `@Target`'s parameter. */
    val dyMQ8owH71Dpoe0vKYtO6K: Name = Name.identifier("allowedTargets")
}
