/*
 * Holds one private, mutable integer id that outside code cannot read directly.
 */
package com.api.core.backend.repositories.currency.models

data class CommonDefaultCurrency(
    private var currentId: Int
) {
}
