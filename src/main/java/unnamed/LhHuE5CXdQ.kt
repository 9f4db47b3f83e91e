package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's `ModuleDescriptor` under its obfuscated name. */
typealias LhHuE5CXdQ = ModuleDescriptor

/** The module's built-ins. */
fun LhHuE5CXdQ.ecxOsESSknTwS9Nav6i4DQPo(): KotlinBuiltIns = builtIns

/** The built-in class of [fqName]. */
fun KotlinBuiltIns.oa8xiinWlQ7XmHRcRwyuSRXjZx(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)
