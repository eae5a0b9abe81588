/*
 * Bottom-menu item handler that, when tapped, sends a control tracking event and then deletes the
 * user at the position captured at construction.
 */
package app.accountlist;

import android.view.View;

import com.ali.user.mobile.ui.widget.BottomMenuFragment;
import com.ali.user.mobile.ui.widget.MenuItem;
import com.ali.user.mobile.ui.widget.MenuItemOnClickListener;
import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;

public class DeleteMenuItemListener extends MenuItemOnClickListener {
    public final NewMultiAccountFragment fragment;
    public final int index;

    public DeleteMenuItemListener(NewMultiAccountFragment fragment, BottomMenuFragment bottomMenuFragment, MenuItem menuItem, int index) {
        // The menu fragment and item go to the base listener; only the fragment and index are kept
        // here.
        super(bottomMenuFragment, menuItem);
        this.fragment = fragment;
        this.index = index;
    }

    public void onClickMenuItem(View view, MenuItem menuItem) {
        // Tracking is sent before the delete call, under the control name "Button-Reg".
        this.fragment.sendControl("Button-Reg");
        this.fragment.deleteUser(this.index);
    }
}
