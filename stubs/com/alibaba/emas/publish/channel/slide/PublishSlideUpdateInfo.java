// Stand-in for the EMAS publish SDK's full-amount (Slide) notice; this stand-in sends none.
package com.alibaba.emas.publish.channel.slide;

public class PublishSlideUpdateInfo {
    public String bizType;
}
