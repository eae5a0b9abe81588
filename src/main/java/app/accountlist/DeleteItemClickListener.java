/*
 * Adapter delete-click hook that hands the tapped position to the fragment's delete handling; the
 * View is ignored.
 */
package app.accountlist;

import android.view.View;

import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;
import com.taobao.login4android.membercenter.account.adapter.NewAccountAdapter;

public class DeleteItemClickListener implements NewAccountAdapter.OnDeleteClickListener {
    public final NewMultiAccountFragment fragment;

    public DeleteItemClickListener(NewMultiAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void click(View view, int index) {
        this.fragment.doDeleteThing(index);
    }
}
