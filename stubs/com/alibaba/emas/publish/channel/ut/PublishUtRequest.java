// Stand-in for the EMAS publish SDK's statistics record (one per publish event).
package com.alibaba.emas.publish.channel.ut;

public class PublishUtRequest {
    public String dimSourceValue;
    public String dimProductIdValue;
    public String dimApplicationIdValue;
    public String dimBatchIdValue;
    public String dimBizValue;
    public String dimNoticeTypeValue;
    public String dimStageValue;
    public String dimActionValue;
    public String dimHashCodeValue;
    public String dimHitHashBatchValue;
    public String dimSuccessValue;
    public String dimErrorCodeValue;
    public String dimErrorMsgValue;
}
