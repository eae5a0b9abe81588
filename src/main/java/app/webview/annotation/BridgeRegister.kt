package app.webview.annotation

/**
 * Marks a JS bridge plugin class; value is read by reflection when plugins are scanned.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BridgeRegister(val value: Int)
