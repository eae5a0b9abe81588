/*
 * Keeps the comment input of an InputCommentDialog in step with its text: onTextChanged hides or
 * shows the counter and cuts text past 100 characters, then afterTextChanged updates the counter
 * label, the send button and the input background. Every length is measured after
 * collapseBlankLines.
 */
package app.post.ui

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import app.screenshot.ResourceUtils
import app.webbridge.collapseBlankLines
import com.tmall.campus.ui.R
import com.tmall.campus.ui.widget.community.InputCommentDialog
import pag.ext.setGone
import pag.ext.setVisible

class CommentTextWatcher(
    private val dialog: InputCommentDialog
) : TextWatcher {
    private val tag = "InputCommentDialog"

    override fun afterTextChanged(text: Editable?) {
        val content = text?.toString()?.collapseBlankLines()
        Log.d(tag, "afterTextChanged: $content")
        val length = content?.length
        // The counter label is capped at "100", so a longer collapsed text still shows 100.
        val count = if ((length ?: 0) >= 100) "100" else length.toString()
        dialog.tvTextCount.text =
            ResourceUtils.getFormattedString(R.string.post_comment_text_count, count)
        if ((length ?: 0) > 0) {
            dialog.tvSend.setVisible()
        } else {
            dialog.tvSend.setGone()
        }
        // The line count comes from the EditText's layout, so text that wraps to a second line
        // also switches to the bg_comment_input_8 drawable.
        val lineCount = dialog.etComment.layout.lineCount
        dialog.clInput.background = if (lineCount > 1) {
            ResourceUtils.getDrawable(R.drawable.bg_comment_input_8)
        } else {
            ResourceUtils.getDrawable(R.drawable.bg_comment_input_100)
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val content = dialog.etComment.text.toString().collapseBlankLines()
        Log.d(tag, "onTextChanged: $content")
        val length = content.length
        when {
            // The counter is hidden below 90 characters and shown from 90 to 100.
            length in 0..89 -> {
                dialog.tvTextCount.setGone()
            }
            length in 90..100 -> {
                dialog.tvTextCount.setVisible()
            }
            length > 100 -> {
                // The cursor end is saved before setText moves it. setText puts back the collapsed
                // text cut to 100 characters and runs this watcher again. Example: 120 characters
                // with the cursor at 115 leave 100 characters with the cursor at 100.
                val selectStart = Selection.getSelectionEnd(dialog.etComment.text)
                val trimmed = content.substring(0, 100)
                dialog.etComment.setText(trimmed)
                val editable = dialog.etComment.text
                val maxSelection = editable.length
                Selection.setSelection(
                    editable,
                    if (selectStart > maxSelection) maxSelection else selectStart
                )
            }
        }
    }
}
