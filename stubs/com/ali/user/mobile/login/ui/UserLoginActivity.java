// Stand-in for the aliuser login SDK's UserLoginActivity: hosts the login fragments configured in
// LoginApprearanceExtensions in one full-screen container and finishes once a login succeeds.
package com.ali.user.mobile.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ali.user.mobile.base.ui.BaseActivity;
import com.ali.user.mobile.common.api.AliUserLogin;
import com.ali.user.mobile.common.api.LoginApprearanceExtensions;

import java.lang.ref.WeakReference;

public class UserLoginActivity extends BaseActivity {
    private static WeakReference<UserLoginActivity> current = new WeakReference<>(null);

    public boolean supportTaobaoOrAlipay;
    private int containerId;

    public static UserLoginActivity getCurrent() {
        return current.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        setStatusBarMode();
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            openFragmentByConfig(getIntent());
        }
    }

    public void setStatusBarMode() {
    }

    /**
     * The pass-guide flag opens the two-step mobile page, a one-key page type the one-key page,
     * anything else the guide page.
     */
    public void openFragmentByConfig(Intent intent) {
        LoginApprearanceExtensions ext = AliUserLogin.getAppreanceExtentions();
        if (ext == null) {
            return;
        }
        Class<?> clazz;
        if (intent != null && intent.getBooleanExtra("launchPassGuideFragment", false)) {
            clazz = ext.fullyCustomizeTwoStepMobileLoginFragment;
        } else if (intent != null && "pageOnekeyLogin".equals(intent.getStringExtra("pageLoginType"))) {
            clazz = ext.fullyCustomizedOneKeyLoginFragment;
        } else {
            clazz = ext.fullyCustomizeGuideFragment;
        }
        openFragment(clazz, null);
    }

    public void openFragment(Class<?> clazz, Bundle args) {
        if (clazz == null) {
            return;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + clazz, e);
        }
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    public void finishWhenLoginSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (current.get() == this) {
            current.clear();
        }
        super.onDestroy();
    }
}
