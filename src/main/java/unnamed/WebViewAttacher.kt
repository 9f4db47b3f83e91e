package unnamed

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

object WebViewAttacher {
    @JvmStatic
    fun attachWebView(webView: WebView, holder: FrameLayout) {
        // Удаляем WebView из старого родителя, если он уже прикреплён
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        // Теперь добавляем webView в новый контейнер
        holder.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
