// Stand-in for the agoo push SDK's registration callback (com.taobao.agoo.IRegister), which no
// registry serves.
package com.taobao.agoo;

public interface IRegister {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
