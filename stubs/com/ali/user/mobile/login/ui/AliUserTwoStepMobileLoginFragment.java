// Stand-in for the aliuser login SDK's two-step mobile login page: a mobile field
// ("aliuser_login_mobile_et") and a send button ("aliuser_login_btn") that opens the configured
// SMS-code page for the number.
package com.ali.user.mobile.login.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ali.user.mobile.common.api.AliUserLogin;

public class AliUserTwoStepMobileLoginFragment extends BaseLoginFragment {
    public View mLoginBtn;
    public EditText mMobileET;
    public String mCurrentAccount;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mMobileET = (EditText) findByName(view, "aliuser_login_mobile_et");
        mLoginBtn = findByName(view, "aliuser_login_btn");
        initRegionInfo();
        resizeMobileETPadding();
        mMobileET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSignInable(mMobileET);
            }
        });
        checkSignInable(mMobileET);
        mLoginBtn.setOnClickListener(v -> onSendSMSAction());
    }

    public void initRegionInfo() {
    }

    public void resizeMobileETPadding() {
    }

    public void checkSignInable(EditText et) {
        if (et != null && mLoginBtn != null) {
            mLoginBtn.setEnabled(et.getText().length() > 0);
        }
    }

    public boolean isMobileValid(String mobile) {
        return mobile != null && !mobile.isEmpty();
    }

    public void alert(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener,
                      String negative, DialogInterface.OnClickListener negativeListener) {
    }

    public void onSendSMSAction() {
        mCurrentAccount = mMobileET.getText().toString();
        if (!isMobileValid(mCurrentAccount)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("loginId", mCurrentAccount);
        if (mUserLoginActivity != null && AliUserLogin.getAppreanceExtentions() != null) {
            mUserLoginActivity.openFragment(AliUserLogin.getAppreanceExtentions().fullyCustomizedLoginSmsCodeFragment, args);
        }
    }
}
