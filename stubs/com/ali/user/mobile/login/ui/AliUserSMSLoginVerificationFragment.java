// Stand-in for the aliuser login SDK's SMS-code page: the code field ("aliuser_sms_code_et") and
// its submit button ("aliuser_login_btn") make a token login for the login id in loginParam.
package com.ali.user.mobile.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ali.user.mobile.login.LoginApi;
import com.ali.user.mobile.model.LoginParam;

public class AliUserSMSLoginVerificationFragment extends BaseLoginFragment {
    public LoginParam loginParam = new LoginParam();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loginParam.loginId = getArguments().getString("loginId");
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        EditText code = (EditText) findByName(view, "aliuser_sms_code_et");
        View login = findByName(view, "aliuser_login_btn");
        if (code != null && login != null) {
            login.setOnClickListener(v -> {
                loginParam.token = code.getText().toString();
                LoginApi.tokenLogin(loginParam, null, null, null);
            });
        }
    }

    public boolean onBackPressed() {
        goBack();
        return true;
    }

    public void addControl(String name) {
    }

    public boolean isActive() {
        return isAdded() && !isDetached();
    }

    public void goBack() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
