package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.tmall.campus.ui.R

/**
 * A notification-style dialog that animates in, displays an icon and text,
 * and animates out before dismissing.
 */
class NotificationDialog(
    context: Context,
    private val iconRes: Int,
    private val titleText: String,
    private val contentText: String
) : Dialog(context, R.style.dialog_notification_top), Animation.AnimationListener {

    // ==================== View Lazy Initialization ====================

    private val container by lazy { findViewById<View>(R.id.container) }
    /**
     * Each lookup is resolved on first use and cached afterwards.
     */
    private val mTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val mContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val mIcon by lazy { findViewById<ImageView>(R.id.icon_iv) }

    private val enterAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_notification_enter)
    }

    private val exitAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_notification_exit)
    }

    // ==================== Animation Callbacks ====================

    override fun onAnimationStart(animation: Animation?) {}

    /**
     * This runs only after dismiss() has started the exit animation.
     */
    override fun onAnimationEnd(animation: Animation) {
        // Exit animation finished -- actually dismiss the dialog
        super.dismiss()
        container.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    // ==================== Dialog Lifecycle ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notification)

        // Configure window to fill screen and be non-focusable
        val attrs = window?.attributes
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.MATCH_PARENT
        // This replaces the window's existing flags with FLAG_NOT_FOCUSABLE alone, so key focus
        // stays with the window behind.
        attrs?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        window?.attributes = attrs

        setCanceledOnTouchOutside(false)
        // Each view is looked up once on first access, so the first access must come after
        // setContentView.
        showContent()
    }

    /**
     * Trigger the exit animation. The actual dismiss is deferred until
     * onAnimationEnd callback fires.
     */
    override fun dismiss() {
        // Only the exit animation gets this listener, so the real dismiss waits for it to finish.
        // The enter animation ending never dismisses the dialog.
        exitAnimation.setAnimationListener(this)
        container.startAnimation(exitAnimation)
    }

    /**
     * Bind content (title, text, icon) and start the enter animation
     */
    fun showContent() {
        mTitle.text = titleText
        mContent.text = contentText
        mIcon.setImageResource(iconRes)
        container.startAnimation(enterAnimation)
    }
}
