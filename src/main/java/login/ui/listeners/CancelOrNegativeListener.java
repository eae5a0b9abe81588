/*
 * Click handler that forwards to the fragment's cancel listener and uses the negative listener
 * only when no cancel listener is set. Unlike the positive and negative handlers, it does not
 * dismiss the fragment.
 */
package login.ui.listeners;

import android.view.View;

import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment;

public class CancelOrNegativeListener implements View.OnClickListener {

    public final TaobaoRegProtocolDialogFragment fragment;

    public CancelOrNegativeListener(TaobaoRegProtocolDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener listener = fragment.mCancelListener;
        if (listener != null) {
            listener.onClick(v);
        } else if ((listener = fragment.mNagetiveListener) != null) {
            listener.onClick(v);
        }
    }
    
}
