// Stand-in for the Ali member (UCC) SDK's InitResultCallback.
package com.ali.user.open.core.callback;

public interface InitResultCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
