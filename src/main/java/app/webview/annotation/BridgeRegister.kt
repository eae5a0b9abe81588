package app.webview.annotation

/**
 * Marks a JS-bridge plugin or embedded view with its version; the `__container__` JS interface
 * reads it to report plugin versions to the page.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BridgeRegister(val value: Int)
