/*
 * Callback pair reporting a BizStatData outcome as success or failure.
 */
package slide.stat;

import com.taobao.slide.stat.BizStatData;

public interface StatListener {

    /**
     * 统计事件回调
     */
    public void onSuccess(BizStatData data);

    public void onFailure(BizStatData data);

}
