/*
 * Runs prepareWpkSdk right after the superclass a() completes.
 */
package app.webview

import a.a.a.G.b

class InitializingWebView : b() {
    override fun a() {
        super.a()
        WebContainerInitializer.prepareWpkSdk()
    }
}
