/*
 * Fires a one-time follow-up when a PAG animation ends. The first end calls the partner view's
 * onHuhuListener with the post id, the author's user id and huhu_content formatted with
 * displayName, then sets endedFlag. The flag and the name sit in Ref holders shared with whoever
 * built this listener.
 */
package app.post.ui

import app.screenshot.ResourceUtils
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.PostInfo
import com.tmall.campus.ui.widget.community.FindPartnerView
import kotlin.jvm.internal.Ref
import org.libpag.PAGView

class HuhuAnimationListener(
    private val endedFlag: Ref.BooleanRef,
    private val partnerView: FindPartnerView,
    private val postInfo: PostInfo,
    private val displayName: Ref.ObjectRef<String>
) : PAGView.PAGViewListener {
    override fun onAnimationUpdate(view: PAGView?) = Unit

    override fun onAnimationEnd(view: PAGView?) {
        // Once the flag is set, repeated end callbacks do nothing.
        if (!endedFlag.element) {
            partnerView.onHuhuListener?.invoke(
                postInfo.id,
                postInfo.user?.id,
                String.format(ResourceUtils.getString2(R.string.huhu_content), displayName.element)
            )
            endedFlag.element = true
        }
    }

    override fun onAnimationCancel(view: PAGView?) = Unit

    override fun onAnimationRepeat(view: PAGView?) = Unit

    override fun onAnimationStart(view: PAGView?) = Unit
}
