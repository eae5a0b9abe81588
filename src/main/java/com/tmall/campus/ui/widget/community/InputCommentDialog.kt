/*
 * Shows a comment input dialog for one post and keeps any unsent text as a draft in WebStorage,
 * keyed by the formatted post id. readArguments supplies the post id and the user name; initView
 * restores a saved draft and wires the send button; setupHint then focuses the field, opens the
 * keyboard and sets the hint. Tapping send finishes with result true. onDismiss collapses blank
 * lines in the text, then either deletes the draft and hands the text to onSubmitListener, or
 * writes the text back as the draft.
 */
package com.tmall.campus.ui.widget.community

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.post.ui.CommentTextWatcher
import app.post.ui.PostIdFormatter
import app.screenshot.ResourceUtils
import app.storage.WebStorage
import app.webbridge.collapseBlankLines
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseDialogFragment
import pag.ext.setClick
import pag.ext.setGone
import pag.ext.setVisible

class InputCommentDialog : BaseDialogFragment<Boolean>() {

    internal lateinit var etComment: EditText
    internal lateinit var tvSend: TextView
    internal lateinit var clInput: ConstraintLayout
    internal lateinit var tvTextCount: TextView
    private lateinit var clContent: ConstraintLayout
    /**
     * Receives the text after blank-line collapsing, and is called only from onDismiss when the
     * result is true.
     */
    var onSubmitListener: ((String?) -> Unit)? = null
    /**
     * Set from storage in initView and overwritten in onDismiss. Send clicks are ignored while it
     * is null, which is the case when no storage key can be formed.
     */
    private var draftText: String? = null

    private var commentUserName: String? = null
    private var postId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_comment
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(ResourceUtils.getColor(R.color.cb_feature_guide_dialog))
    }

    override fun readArguments() {
        // Both values default to empty when the key is missing, and stay null when the dialog has
        // no arguments.
        postId = arguments?.getString("post_id", "")
        commentUserName = arguments?.getString("comment_user_name", "")
    }

    override fun initView() {
        val root = rootView
        etComment = root.findViewById(R.id.et_comment)
        tvSend = root.findViewById(R.id.tv_send)
        clInput = root.findViewById(R.id.cl_input)
        tvTextCount = root.findViewById(R.id.tv_text_count)
        clContent = root.findViewById(R.id.cl_content)

        // Drafts are kept per post, using the formatted post id as storage key.
        val storageKey = PostIdFormatter.formatPostId(postId)
        // With no key, no draft is loaded and the send button keeps the visibility the layout
        // gives it.
        if (storageKey != null) {
            draftText = WebStorage.instance.getString(storageKey, "")
            if (!draftText.isNullOrBlank()) {
                etComment.setText(draftText)
                // Places the cursor after the restored text, so a 12-character draft puts it at
                // 12.
                draftText?.let { etComment.setSelection(it.length) }
                tvSend.setVisible()
            } else {
                tvSend.setGone()
            }
        }

        addTextWatcher()
        setupHint()

        tvSend.setClick {
            draftText != null || return@setClick
            finishWithResult(true)
        }

        // 阻止点击内容区域时dialog收起
        clContent.setClick {}
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        Log.d("InputCommentDialog", "onDismiss:")
        val storageKey = PostIdFormatter.formatPostId(postId) ?: return

        // Leaves without saving or sending when there is no storage key or no text.
        val content = etComment.text?.toString() ?: return
        // 防止连续输入多个 hard line breaks (如 <br><br> 或 <br><br><br>)
        draftText = content.collapseBlankLines() ?: return

        // Within this class only the send button sets a true result, so back presses, outside taps
        // and other dismissals all take the draft branch.
        if (result == true) {
            // Send comment
            // Clear draft
            if (WebStorage.instance.contains(storageKey)) {
                WebStorage.instance.remove(storageKey)
            }

            draftText?.let { onSubmitListener?.invoke(it) }
        } else {
            // Save draft on any dismiss (outside click, back, etc.)
            WebStorage.instance.putString(storageKey, draftText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 确保输入法模式设置正确
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Back presses and outside taps can close the dialog, and each such close goes through
     * onDismiss.
     */
    override fun isCancelable(): Boolean {
        return true
    }

    // Setup hint text
    fun setupHint() {
        // Focus and the keyboard are requested 100 ms later, after initView has returned, not at
        // once.
        etComment.postDelayed({
            etComment.requestFocus()
            showKeyboard()
        }, 100)
        // Without a user name, the hint defined in the layout stays in place.
        if (!commentUserName.isNullOrEmpty()) {
            commentUserName?.let {
                etComment.hint = ResourceUtils.getFormattedString(
                    R.string.post_comment_default_hint,
                    it
                )
            }
        }
    }

    fun addTextWatcher() {
        // The watcher receives this dialog, so it can reach the internal view fields.
        etComment.addTextChangedListener(CommentTextWatcher(this@InputCommentDialog))
    }

    fun showKeyboard() {
        try {
            // If there is no activity, casting null throws, and the empty catch leaves the
            // keyboard closed.
            val inputManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
        }
    }

    companion object

}
