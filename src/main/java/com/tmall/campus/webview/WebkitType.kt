/*
 * Lists the two web view kernels: UC and Chromium.
 */
package com.tmall.campus.webview

enum class WebkitType {
    UC, CHROMIUM
}
