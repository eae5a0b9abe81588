/*
 * Click handler that dismisses the dialog fragment with dismissAllowingStateLoss, then passes the
 * click to its negative listener if one is set.
 */
package login.ui.listeners;

import android.view.View;

import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment;

public class NegativeClickListener implements View.OnClickListener {

    public final TaobaoRegProtocolDialogFragment fragment;

    public NegativeClickListener(TaobaoRegProtocolDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens first and runs even when no listener is set.
        fragment.dismissAllowingStateLoss();
        if (fragment.mNagetiveListener != null) {
            fragment.mNagetiveListener.onClick(v);
        }
    }
    
}
