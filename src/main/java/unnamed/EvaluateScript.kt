package unnamed

import android.webkit.WebView

/** Runs [script] in the page the web view shows. */
fun WebView.evaluateScript(script: String) = evaluateJavascript(script, null)
