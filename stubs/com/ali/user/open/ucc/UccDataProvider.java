// Stand-in for the Ali member (UCC) SDK's UccDataProvider: the app hands out its user token.
package com.ali.user.open.ucc;

import com.ali.user.open.core.callback.MemberCallback;

public interface UccDataProvider {
    void getUserToken(String altId, MemberCallback<String> callback);
}
