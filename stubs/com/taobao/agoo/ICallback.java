// Stand-in for the agoo push SDK's result callback (com.taobao.agoo.ICallback), which no registry serves.
package com.taobao.agoo;

public abstract class ICallback {
    public abstract void onSuccess();

    public abstract void onFailure(String errCode, String errDesc);
}
