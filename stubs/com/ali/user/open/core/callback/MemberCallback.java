// Stand-in for the Ali member (UCC) SDK's MemberCallback.
package com.ali.user.open.core.callback;

public interface MemberCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String msg);
}
