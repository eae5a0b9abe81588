// Stand-in for the Ali member (UCC) SDK's UccCallback.
package com.ali.user.open.ucc;

import java.util.Map;

public interface UccCallback {
    void onSuccess(String site, Map<Object, Object> map);

    void onFail(String site, int code, String msg);
}
