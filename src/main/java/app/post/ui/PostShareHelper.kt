package app.post.ui

import androidx.fragment.app.FragmentActivity
import app.router.action.RouteHandler
import app.router.core.Router2
import app.webbridge.launchInActivity
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PostShareHelper(
    private val activity: FragmentActivity,
    private val postId: String
) {
    fun share(): Job {
        // The work runs on Dispatchers.IO. The Job is returned so callers can cancel or join it.
        return activity.launchInActivity(Dispatchers.IO) {
            // If Router2 yields no handler, the share does nothing.
            Router2.get(RouteHandler::class.java).get()?.apply {
                val map = hashMapOf("postId" to postId)
                // The post id is sent twice: in the URL query and in a JSON body, {"postId": id}.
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
