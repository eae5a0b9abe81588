// Stand-in for the EMAS publish SDK's release answer for one business; payload is the release
// (version, url, size, md5, info, remindStrategy).
package com.alibaba.emas.publish.channel.mtop;

import com.alibaba.fastjson.JSONObject;

public class PublishMtopUpdateInfo {
    public String bizType;
    public JSONObject payload;
}
