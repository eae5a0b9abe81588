/*
 * Shows a list of strings as labels in a flow layout inside a fixed-width popup placed below a
 * view. setData fills the list and rebuilds the labels. showAnchored measures the content and
 * places the popup. On dismiss, the popup calls whichever listener is stored at that moment.
 */
package app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.tmall.campus.ui.R
import com.tmall.campus.ui.widget.flowlayout.FlowLayout
import app.screenshot.ResourceUtils

class BubbleMenu(private val context: Context) {
    private var onDismissListener: (() -> Unit)? = null

    val items: MutableList<String> by lazy { ArrayList<String>() }

    private val popupWindow: PopupWindow

    private val popupWidth: Int = ResourceUtils.getDimension2(R.dimen.dp_300).toInt()
    private val flowLayout: FlowLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bubble, null)
        popupWindow = PopupWindow(view, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Being focusable and outside-touchable with a background set lets a touch outside the
        // popup close it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setOverlapAnchor(true)
        flowLayout = view.findViewById(R.id.flowlayout)
        bindDismissListener()
    }

    fun bindDismissListener() {
        // The wrapper reads the field on every dismiss, so a listener set later through
        // setOnDismissListener still takes effect.
        popupWindow.setOnDismissListener {
            onDismissListener?.invoke()
        }
    }

    fun setData(data: List<String>): BubbleMenu {
        items.clear()
        items.addAll(data)
        // Old labels are removed first because populateItems only appends.
        flowLayout.removeAllViews()
        populateItems(items)
        return this
    }

    fun showAnchored(anchorView: View, dx: Int, dy: Int) {
        // Because the popup overlaps its anchor, this offset counts from the anchor's top, so
        // adding the anchor's height starts the popup at its bottom edge.
        val yPos = anchorView.height + dy
        popupWindow.getContentView().measure(
            View.MeasureSpec.makeMeasureSpec(
                popupWidth,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        // Right-aligns the popup with the anchor: a 900px popup over a 100px anchor gives -800.
        val xPos: Int = -(popupWindow.getContentView().measuredWidth - anchorView.width)
        popupWindow.showAsDropDown(anchorView, xPos + dx, yPos)
    }

    fun populateItems(items: List<String>) {
        for (i in items.indices) {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.item_flow, flowLayout, false)
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_label)
            tvTitle.setText(items[i])
            flowLayout.addView(itemView)
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }
}
