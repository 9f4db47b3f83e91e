/*
 * Adds nothing to LegalTextBuilder and passes the resource provider and context straight to it.
 */
package unnamed

import android.content.Context

class ResourceContext(private val resourceProvider: ResourceProvider, context: Context) : LegalTextBuilder(resourceProvider, context) {
}
