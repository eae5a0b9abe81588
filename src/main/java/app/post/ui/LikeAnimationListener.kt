/*
 * On the first end of a PAG animation, reports a like (true) for the post through the partner
 * view's onLikePostListener. It then sets the shared endedFlag so that later ends are ignored.
 */
package app.post.ui

import com.tmall.campus.ui.bean.PostInfo
import com.tmall.campus.ui.widget.community.FindPartnerView
import kotlin.jvm.internal.Ref
import org.libpag.PAGView

class LikeAnimationListener(
    private val endedFlag: Ref.BooleanRef,
    private val postInfo: PostInfo,
    private val partnerView: FindPartnerView
) : PAGView.PAGViewListener {
    override fun onAnimationUpdate(view: PAGView?) = Unit

    override fun onAnimationEnd(view: PAGView?) {
        if (!endedFlag.element) {
            // A null post id skips the callback but still sets the flag.
            postInfo.id?.let { postId ->
                partnerView.onLikePostListener?.invoke(postId, true)
            }
            endedFlag.element = true
        }
    }

    override fun onAnimationCancel(view: PAGView?) = Unit

    override fun onAnimationRepeat(view: PAGView?) = Unit

    override fun onAnimationStart(view: PAGView?) = Unit
}
