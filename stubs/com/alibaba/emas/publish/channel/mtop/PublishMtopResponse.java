// Stand-in for the EMAS publish SDK's update response: whether the call succeeded and the release
// answers, one per business that has a newer release.
package com.alibaba.emas.publish.channel.mtop;

import java.util.ArrayList;
import java.util.List;

public class PublishMtopResponse {
    public boolean success;
    public String retCode;
    public String retMsg;
    public boolean hasUpdate;
    public List<PublishMtopUpdateInfo> updateInfo = new ArrayList<>();
}
