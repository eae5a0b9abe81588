/*
 * Pushes the last flower info and unclaimed count, nulls included, into the two UserCache holders
 * on Dispatchers.Main, so any coroutine may call it, because setValue is a main-thread call.
 */
package com.tmall.campus.user.biz

import app.account.user.UserCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setupFlowNotifies(lastFlowerInfo: FlowerInfo?, lastUnClaimedFlowers: Int?) {
    withContext(Dispatchers.Main) {
        UserCache.getFlowerInfoLiveData().setValue(lastFlowerInfo)
        UserCache.getFlowersUnclaimedLiveData().setValue(lastUnClaimedFlowers)
    }
}
