// Stand-in for the update SDK's cached update record: one entry per business ("main" = the APK),
// each holding the release JSON the publish backend answered. A fastjson bean.
package com.taobao.update.datasource.local;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UpdateInfo {
    public Map<String, UpdateData> updateList = new HashMap<>();
    public long lastUpdateTime;

    public static class UpdateData {
        public String name;
        public JSONObject value;
    }
}
