/*
 * A one-shot layout callback that updates an adapter item's state once the item's view has been
 * laid out.
 */
package app.widget

import android.view.ViewTreeObserver
import com.tmall.campus.ui.widget.MainProductAdapter

class ItemLayoutListener(
    private val holder: MainProductAdapter.ViewHolder,
    private val adapter: MainProductAdapter,
    private val position: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener removes itself first so that later layout passes do not repeat the update.
        holder.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        adapter.updateItemState(holder, position)
    }
}
