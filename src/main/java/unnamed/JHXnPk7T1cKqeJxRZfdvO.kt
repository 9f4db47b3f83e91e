package unnamed

import android.content.Context

/**
 * The options of a fetch: the context whose resources it uses.
 */
class JHXnPk7T1cKqeJxRZfdvO(val gjghIiNxpycqkM6zBLmw8F7DTrzdB: Context)
