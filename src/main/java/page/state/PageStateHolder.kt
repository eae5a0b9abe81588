/*
 * Holds mutable page state: visibility, which defaults to false, plus a request code and a
 * payload, both nullable.
 */
package page.state

/**
 * 页面状态持有者
 */
class PageStateHolder {
    
    var visible: Boolean = false
    
    var requestCode: Int? = null
    
    var payload: ByteArray? = null
}
