package com.tmall.campus.scancode.bean

/**
 * Payload of the "onScanCode" event sent to the page: {"detail":{"result":"<code>"}}.
 */
class ScanResultEvent(val detail: Detail) {
    class Detail(val result: String?)
}
