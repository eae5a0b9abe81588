/*
 * Shares a post by asking the router for a RouteHandler and passing it the post detail link plus a
 * JSON body holding postId.
 */
package app.post.ui

import androidx.fragment.app.FragmentActivity
import app.router.action.RouteHandler
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.api.DRouter
import kotlinx.coroutines.launch
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PostShareHelper(
    private val activity: FragmentActivity,
    private val postId: String
) {
    /**
     * Runs on the IO dispatcher inside the activity's lifecycle scope, so it is cancelled when
     * that lifecycle is destroyed. The returned Job lets callers cancel or join it.
     */
    fun share(): Job {
        return activity.lifecycleScope.launch(Dispatchers.IO) {
            // If DRouter yields no handler, the share does nothing.
            DRouter.build(RouteHandler::class.java).getService()?.apply {
                // fastjson serializes this map as a one-key JSON object.
                val map = hashMapOf("postId" to postId)
                handleRoute(
                    activity,
                    "DZ_POST_SHARE",
                    "campusmerchants://post/detail?postId=$postId",
                    JSON.toJSONString(map),
                    "{\"source\":\"dz_post_share\"}"
                )
            }
        }
    }

    companion object {
    }
}
