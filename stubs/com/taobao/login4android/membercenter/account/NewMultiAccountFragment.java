// Stand-in for the havana login SDK's (login4android) multi-account page NewMultiAccountFragment: the
// activity it is attached to, and the receiver it listens to a switch's login result with.
package com.taobao.login4android.membercenter.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;

public class NewMultiAccountFragment extends Fragment {
    public Activity mAttachedActivity;
    public BroadcastReceiver mSwitchLoginReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAttachedActivity = getActivity();
    }

    public boolean isActivityAvaiable() {
        return mAttachedActivity != null && !mAttachedActivity.isFinishing();
    }

    public void unregisterSwitchLoginReceiver() {
        if (mSwitchLoginReceiver != null) {
            LoginBroadcastHelper.unregisterLoginReceiver(DataProviderFactory.getApplicationContext(), mSwitchLoginReceiver);
            mSwitchLoginReceiver = null;
        }
    }
}
