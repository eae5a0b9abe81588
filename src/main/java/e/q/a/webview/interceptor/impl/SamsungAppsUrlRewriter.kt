package e.q.a.webview.interceptor.impl

object SamsungAppsUrlRewriter {
    fun rewriteUrl(url: String): String {
        if(!url.startsWith("intent://")) {
            return url
        }
        if(!url.contains("samsungapps")) {
            return url
        }
        val scheme = "samsungapps://";
        val updatedUrl = url.replace("intent://", scheme);
        return updatedUrl
    }
}
