// Stand-in for the EMAS publish SDK's update request, filled by publish.channel.PublishMtopChannel.
package com.alibaba.emas.publish.channel.mtop;

import java.util.List;
import java.util.Map;

public class PublishMtopRequest {
    public String API_NAME = "mtop.alibaba.emas.publish.update.get";
    public String VERSION = "1.0";
    public String brand;
    public String model;
    public String identifier;
    public String channel;
    public String appVersion;
    public int apiLevel;
    public Map<String, String> versions;
    public Map<String, String> args;
    public List<String> bizTypes;
}
