// Stand-in for the SecurityGuard SDK's static data store (see SecurityGuardManager).
package com.taobao.wireless.security.sdk.staticdatastore;

public interface IStaticDataStoreComponent {
    String getExtraData(String key);

    String getAppKeyByIndex(int index);
}
