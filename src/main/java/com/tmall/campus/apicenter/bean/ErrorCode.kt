package com.tmall.campus.apicenter.bean

import mtopsdk.mtop.domain.MtopResponse

/**
 * Outcome class of an mtop call as BaseResponse reports it.
 */
enum class ErrorCode {
    OK,
    NETWORK_ERROR,
    SESSION_INVALID,
    SYSTEM_ERROR,
    BIZ_ERROR,
    DATA_ERROR;

    companion object {
        @JvmStatic
        fun of(response: MtopResponse?): ErrorCode = when {
            response == null -> DATA_ERROR
            response.isApiSuccess -> OK
            response.isNetworkError -> NETWORK_ERROR
            response.isSessionInvalid -> SESSION_INVALID
            response.isSystemError -> SYSTEM_ERROR
            else -> BIZ_ERROR
        }
    }
}
