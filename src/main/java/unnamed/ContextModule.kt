/*
 * Holds the Android Context passed at construction as a read-only property.
 */
package unnamed

import android.content.Context

class ContextModule(val context: Context)
