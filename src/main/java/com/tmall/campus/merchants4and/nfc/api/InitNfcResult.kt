package com.tmall.campus.merchants4and.nfc.api

import androidx.annotation.Keep

/**
 * 初始化NFC结果
 */
@Keep
data class InitNfcResult(
    val id: Long?,
    val uuid: String?
)
