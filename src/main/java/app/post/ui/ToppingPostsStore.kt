/*
 * Keeps topped post ids in a deque that is saved as JSON in MMKV under topping_posts. Each add
 * first reloads the saved list, drops the oldest id when exactly 100 are held, then saves again.
 */
package app.post.ui

import app.storage.MmkvStore
import com.alibaba.fastjson.JSON

object ToppingPostsStore {
    private val toppingPostIds = ArrayDeque<String>()
    fun addToppingPost(postId: String) {
        loadToppingPosts()
        if (toppingPostIds.size == 100) {
            toppingPostIds.removeFirst()
        }
        toppingPostIds.addLast(postId)
        MmkvStore.instance.putValue("topping_posts", JSON.toJSONString(toppingPostIds))
    }

       fun loadToppingPosts() {
        // Exceptions are swallowed, so a failure before clear keeps the current deque.
        try {
            val jsonString = MmkvStore.instance.getValue("topping_posts", "") as String
            val list = JSON.parseArray(jsonString, String::class.java)
            toppingPostIds.clear()
            toppingPostIds.addAll(list)
        } catch (_: Exception) {
        }
    }
}
