// Stand-in for the aliuser login SDK's BaseLoginFragment: inflates the page's layout, finds the
// protocol text (view id "aliuser_protocol_tv" in the page's layout) and fills it, and runs the
// login action of a checked click.
package com.ali.user.mobile.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ali.user.mobile.utils.ProtocolHelper;
import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment;

public class BaseLoginFragment extends Fragment {
    public boolean isHistoryMode;
    public Activity mAttachedActivity;
    public TextView mProtocolTV;
    public UserLoginActivity mUserLoginActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAttachedActivity = getActivity();
        if (context instanceof UserLoginActivity) {
            mUserLoginActivity = (UserLoginActivity) context;
        }
    }

    public int getLayoutContent() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutContent(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    protected View findByName(View view, String name) {
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        return id == 0 ? null : view.findViewById(id);
    }

    public void initViews(View view) {
        mProtocolTV = (TextView) findByName(view, "aliuser_protocol_tv");
        generateProtocol(null, null);
    }

    public void generateProtocol(String title, String url) {
        ProtocolHelper.generateProtocol(ProtocolHelper.getProtocolModel(getActivity(), title, url, !isHistoryMode),
                mAttachedActivity, mProtocolTV, getPageName(), getPageSpm(), false);
    }

    public TaobaoRegProtocolDialogFragment getRrotocolFragment() {
        return new TaobaoRegProtocolDialogFragment();
    }

    public void addCheckAction(int action) {
        if (action == LoginClickAction.ACTION_LOGIN) {
            onLoginAction();
        }
    }

    public void onLoginAction() {
    }

    public String getPageName() {
        return "";
    }

    public String getPageSpm() {
        return "";
    }
}
