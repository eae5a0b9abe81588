// Stand-in for the aliuser login SDK's LoginClickAction: ids of the checked click actions.
package com.ali.user.mobile.login.ui;

public class LoginClickAction {
    public static final int ACTION_LOGIN = 1;
}
