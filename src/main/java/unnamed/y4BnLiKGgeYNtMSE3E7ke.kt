package unnamed

import com.google.gson.JsonArray as GsonArray

/**
 * A JSON array of a parsed tree, as the websocket parsers read it.
 */
class y4BnLiKGgeYNtMSE3E7ke(array: GsonArray) : DgxM4TMHPpkQX8vqOdv30(array), Iterable<DgxM4TMHPpkQX8vqOdv30> {

    /** The array's items, in order. */
    val k9dU0didaRHhwmaBO: List<DgxM4TMHPpkQX8vqOdv30> = array.map {
        if (it.isJsonArray) y4BnLiKGgeYNtMSE3E7ke(it.asJsonArray) else DgxM4TMHPpkQX8vqOdv30(it)
    }

    fun oa8xiinWlQ7XmHRcRwyuSRXjZx(index: Int): DgxM4TMHPpkQX8vqOdv30 = k9dU0didaRHhwmaBO[index]

    override fun iterator(): Iterator<DgxM4TMHPpkQX8vqOdv30> = k9dU0didaRHhwmaBO.iterator()
}
