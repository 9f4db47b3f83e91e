package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class SerializedFieldTracker(
    descriptor: SerialDescriptor
) {
    /**
     * Флаг хранит результат последней проверки в readIfAbsent
     */
    var absentFlag = false
        private set

    val reader = FieldPresenceMarker(descriptor, ::readIfAbsent)

    /**
     * Логика, определяющая, есть ли разрешение на десериализацию каждого из полей
     */
    private fun readIfAbsent(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean {
        // Only required elements with a nullable descriptor pass; optional elements never pass.
        val canRead = !descriptor.isElementOptional(index) &&
                descriptor.getElementDescriptor(index).isNullable
        // Overwritten on every check, so it reflects only the latest index.
        absentFlag = canRead
        return canRead
    }
}
