/*
 * Adapter delete-click hook that forwards the tapped row's position to the fragment's delete
 * handling and ignores the View argument.
 */
package app.accountlist;

import android.view.View;

import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;
import com.taobao.login4android.membercenter.account.adapter.NewAccountAdapter;

public class DeleteButtonClickListener implements NewAccountAdapter.OnDeleteClickListener {
    public final NewMultiAccountFragment fragment;

    public DeleteButtonClickListener(NewMultiAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void click(View view, int index) {
        // The index is passed through unchanged, so it must match the adapter's current list.
        this.fragment.doDeleteThing(index);
    }
}
