/*
 * Error categories, each with a description that toString returns, so STATUS_CODE prints as
 * "statusCode" instead of its constant name.
 */
package com.taobao.themis.fallback

enum class ErrorType(val description: String) {
    STATUS_CODE("statusCode"),
    DOCUMENT_SIZE_TOO_SMALL("documentSizeTooSmall"),
    REQUIRED_ELEMENTS_NOT_FOUND("requiredElementsNotFound");

    override fun toString(): String {
        return this.description
    }
}
