package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException

class ChartValueTask : Continuation<Any?, Any?> {

    override fun then(task: Task<Any?>): Any? = null

    companion object {

        /**
         * Erased class of a classifier: a type parameter resolves to its first bound that is
         * neither an interface nor an annotation class, else to its first bound, else to [Any].
         */
        @JvmStatic
        fun ReflectClassifier.toErasedClass(): ReflectClass {
            if (this is ReflectClass) return this
            if (this !is ReflectTypeParameter) {
                throw ReflectionInternalError("Cannot calculate JVM erasure for type: $this")
            }
            val bounds = upperBounds
            // Bounds are checked in declared order; a bound whose classifier is not a class has no
            // class info and is skipped here.
            val classBound = bounds.firstOrNull { bound ->
                val descriptor =
                    (bound as ReflectTypeImpl).type.typeConstructor().declarationDescriptor() as? ClassInfo
                descriptor != null &&
                    descriptor.kind() != DeclarationKind.INTERFACE &&
                    descriptor.kind() != DeclarationKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // The recursion erases a bound that is itself a type parameter.
            return classBound?.toErasedClass() ?: ReflectionFactory.getOrCreateClass(Any::class.java)
        }

        @JvmStatic
        fun ReflectType.toErasedClass(): ReflectClass =
            classifier()?.toErasedClass()
                ?: throw ReflectionInternalError("Cannot calculate JVM erasure for type: $this")

        /**
         * Float values of the points; when they are all equal, the double values relative
         * to the first one are returned instead.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun List<CommonChartEntryPoint>.toRelativeFloats(): FloatArray =
            map { it.value }.also { it.joinToString() }.let { values ->
                if (values.toSet().toList().size == 1) {
                    // When the floats all round to one value, the differences are taken in double
                    // precision, e.g. 1000000.01 and 1000000.02 give [0.0, 0.01]. A single point
                    // gives [0.0]; an empty list gives an empty array.
                    map { it.valueDouble }.also { it.joinToString() }.let { doubles ->
                        doubles.first().let { first -> doubles.map { (it - first).toFloat() } }
                    }.toFloatArray().also { it.joinToString() }
                } else {
                    values.toFloatArray()
                }
            }
    }
}
