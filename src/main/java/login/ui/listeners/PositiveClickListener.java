/*
 * Click handler that dismisses the dialog fragment with dismissAllowingStateLoss, then passes the
 * click to its positive listener if one is set.
 */
package login.ui.listeners;

import android.view.View;

import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment;

public class PositiveClickListener implements View.OnClickListener {

    public final TaobaoRegProtocolDialogFragment fragment;

    public PositiveClickListener(TaobaoRegProtocolDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens first and runs even when no listener is set.
        fragment.dismissAllowingStateLoss();
        if (fragment.mPositiveListener != null) {
            fragment.mPositiveListener.onClick(v);
        }
    }
    
}
