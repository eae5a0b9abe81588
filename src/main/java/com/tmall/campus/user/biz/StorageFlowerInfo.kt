/*
 * Serializes a FlowerInfo to a JSON string with fastjson and passes it to MmkvStore.putValue under
 * the "flowers" key on Dispatchers.IO, returning putValue's result.
 */
package com.tmall.campus.user.biz

import app.storage.MmkvStore
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun storageFlowerInfo(flowerInfo: FlowerInfo) =
    withContext(Dispatchers.IO) {
        MmkvStore.putValue(
            "flowers",
            JSON.toJSONString(flowerInfo)
        )
    }
