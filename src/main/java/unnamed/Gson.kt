package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The JSON mapper the asset parser reads nested values with; Gson does the work.
 */
class Gson {
    private val gson = com.google.gson.Gson()

    /**
     * Reads [json] as the type that [typeToken] captures.
     */
    fun <T> dyMQ8owH71Dpoe0vKYtO6K(json: DgxM4TMHPpkQX8vqOdv30, typeToken: TypeToken<T>): T =
        gson.fromJson(json.tree, typeToken)
}
