// Stand-in for the aliuser login SDK's OneKeyLoginFragment. The carrier number is read through
// NumberAuthService; without that service the one-key login fails.
package com.ali.user.mobile.login.ui;

import android.view.View;
import android.widget.TextView;

import com.ali.user.mobile.register.ProtocolModel;
import com.ali.user.mobile.utils.ProtocolHelper;
import com.taobao.login4android.Login;

public class OneKeyLoginFragment extends BaseLoginFragment {
    public TextView mProtocolView;
    public String mMobileNum;
    public ProtocolModel protocolModel;

    @Override
    public void initViews(View view) {
        mProtocolView = (TextView) findByName(view, "aliuser_protocol_tv");
        protocolModel = ProtocolHelper.getProtocolModel(getActivity(), null, null, true);
        generateProtocol();
        View login = findByName(view, "aliuser_login_btn");
        if (login != null) {
            login.setOnClickListener(v -> onOneKeyLogin());
        }
    }

    public ProtocolModel getProtocolModel() {
        return protocolModel;
    }

    public void generateProtocol() {
        ProtocolHelper.generateProtocol(protocolModel, mAttachedActivity, mProtocolView, getPageName(), getPageSpm(), false);
    }

    public void onOneKeyLogin() {
        Login.onLoginFailed();
    }
}
