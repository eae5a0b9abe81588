/*
 * Holds one process-wide StatListener, which setListener always wraps in a DelegatingListener that
 * skips calls when its delegate is null.
 */
package slide.stat;

import com.taobao.slide.stat.BizStatData;

/**
 * 用于监听统计事件
 */
public class StatListenerHolder {


    /**
     * volatile so a listener set on one thread is seen by readers on others.
     */
    public static volatile StatListener listener;

    public static void setListener(StatListener listener) {
        StatListenerHolder.listener = new DelegatingListener(listener);
    }

    public static StatListener getListener() {
        return listener;
    }

    static class DelegatingListener implements StatListener {

        public StatListener delegate = null;

        public DelegatingListener(StatListener listener) {
            this.delegate = listener;
        }

        @Override
        public void onSuccess(BizStatData data) {
            // Reads the field once so the null check and the call use the same reference.
            StatListener current = delegate;
            if (current != null) {
                current.onSuccess(data);
            }
        }

        @Override
        public void onFailure(BizStatData data) {
            StatListener current = delegate;
            if (current != null) {
                current.onFailure(data);
            }
        }
    }
}
