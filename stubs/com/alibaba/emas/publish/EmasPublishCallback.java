// Stand-in for the EMAS publish SDK's callback: receives the release answer for a business.
package com.alibaba.emas.publish;

import com.alibaba.emas.publish.channel.mtop.PublishMtopUpdateInfo;
import com.alibaba.emas.publish.channel.slide.PublishSlideUpdateInfo;

public interface EmasPublishCallback {
    void updateCallback(PublishMtopUpdateInfo updateInfo);

    void fullAmountNotify(PublishSlideUpdateInfo slideUpdateInfo);
}
