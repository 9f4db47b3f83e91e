package unnamed

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Calls the page's script function [function] with [args] (already written as script values). */
suspend fun WebView.callPlatform(function: String, vararg args: String) = withContext(Dispatchers.Main) {
    evaluateJavascript("$function(${args.joinToString(", ")})", null)
}
