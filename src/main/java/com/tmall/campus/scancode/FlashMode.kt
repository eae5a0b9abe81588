package com.tmall.campus.scancode

/**
 * Values of the camera embed's "flash" parameter.
 */
enum class FlashMode(val value: String) {
    TORCH_ON("on"),
    TORCH_OFF("off")
}
