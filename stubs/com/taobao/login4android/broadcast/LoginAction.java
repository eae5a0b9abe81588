// Stand-in for the havana login SDK's (login4android) LoginAction: the login broadcast actions.
package com.taobao.login4android.broadcast;

public enum LoginAction {
    NOTIFY_LOGIN_SUCCESS,
    NOTIFY_LOGIN_FAILED,
    NOTIFY_LOGIN_CANCEL,
    NOTIFY_REGISTER_CANCEL,
    NOTIFY_LOGOUT
}
