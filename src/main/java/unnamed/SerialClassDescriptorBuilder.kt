/*
 * Collects a serial class descriptor's elements in four parallel lists, where position i in each
 * list describes element i. A name set rejects duplicate names. addElement appends one element,
 * with no annotations and marked non-optional, to all four lists at once.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialClassDescriptorBuilder(@JvmField val serialName: String) {
    @JvmField
    var classAnnotations: List<Annotation> = emptyList()
    @JvmField
    val elementNames = ArrayList<String>()
    @JvmField
    val elementNameSet = HashSet<String>()
    @JvmField
    val elementDescriptors = ArrayList<SerialDescriptor>()
    @JvmField
    val elementAnnotations = ArrayList<List<Annotation>>()
    @JvmField
    val elementOptionals = ArrayList<Boolean>()

    companion object {
        @JvmStatic
        fun addElement(b: SerialClassDescriptorBuilder, elementName: String, serialDescriptor: SerialDescriptor) {
            val annotations = emptyList<Annotation>()
            // The duplicate check runs before any append, so a repeated name throws and leaves
            // every list unchanged. For example, adding "id" twice fails on the second call.
            if (!b.elementNameSet.add(elementName)) {
                throw IllegalArgumentException("Element with name '$elementName' is already registered in ${b.serialName}")
            } else {
                b.elementNames.add(elementName)
                b.elementDescriptors.add(serialDescriptor)
                b.elementAnnotations.add(annotations)
                b.elementOptionals.add(false)
            }
        }
    }
}
