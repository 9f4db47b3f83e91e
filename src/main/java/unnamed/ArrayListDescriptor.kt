package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

/** A list of [elementDescriptor]'s values, named like Kotlin's ArrayList: kotlinx's own list descriptor. */
@OptIn(ExperimentalSerializationApi::class)
fun ArrayListDescriptor(elementDescriptor: SerialDescriptor): SerialDescriptor = listSerialDescriptor(elementDescriptor)
