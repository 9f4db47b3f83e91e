/*
 * Lists the two expiry kinds, each mapped to one availability.
 */
package com.api.core.backend.repositories.assets.models

enum class AssetTime {
    Turbo, Binary
}
