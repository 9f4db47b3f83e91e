/*
 * Holds an event name with an active flag and compares instances by both fields, so equal
 * configurations count as one entry in sets or map keys.
 */
package com.api.core.backend.repositories.app_data.models

class EventConfig(
    private val eventName: String,
    private val isActive: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EventConfig) return false

        if (eventName != other.eventName) return false
        if (isActive != other.isActive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        // The multiplier 31 mixes the two field hashes in the same fields equals compares, so
        // equal instances always hash alike.
        result = 31 * result + isActive.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventConfig(eventName=${eventName}, isActive=${isActive})"
    }
}
