/*
 * Describes one asset group's name, numeric id and disabled flag, with equality and hashing over
 * all three fields.
 */
package com.api.core.backend.repositories.assets.models

class CommonGroupTranslation {

    private var disabled = false
    /**
     * Because name is lateinit, hashCode, equals and toString throw until it is assigned.
     */
    private lateinit var name: String
    private var id = 0

    override fun hashCode(): Int {
        var result = disabled.hashCode()
        result = 31 * result + name.hashCode()
        // The id is added without hashing, so disabled false, name hash h and id 5 give (1237 * 31
        // + h) * 31 + 5.
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "CommonGroupTranslation(disabled=$disabled, name=$name, id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonGroupTranslation) return false

        if (disabled != other.disabled) return false
        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }
}
