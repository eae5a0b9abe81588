/*
 * Runnable that passes a map of ResultDO entries to the subscriber's a method. Before that, it
 * logs a slide_notify value for each entry and, in debug mode, each entry's full text. Any
 * Throwable from logging or the subscriber is caught and logged, so it does not escape run.
 */
package slide.sync;

import com.taobao.slide.api.SlideSubscriber;
import com.taobao.slide.model.ResultDO;

import java.util.Map;

import slide.core.SlideConfig;
import slide.stat.StatFacade;
import slide.util.Logger;

public class NotifyTask implements Runnable {

    public SlideSubscriber subscriber;
    public Map<String, ResultDO> results;

    public NotifyTask(SlideSubscriber subscriber, Map<String, ResultDO> results) {
        this.subscriber = subscriber;
        this.results = results;
    }

    @Override
    public void run() {
        try {
            for (Map.Entry<String, ResultDO> entry : results.entrySet()) {
                // For an entry with name "foo" and version 3, the event string is "foo:3".
                StatFacade.logValue("slide_notify", String.format("%s:%s", entry.getValue().name, entry.getValue().version));
                if (SlideConfig.debug) {
                    Logger.debug("Dispatch", "dispatch ", entry.getValue().toString());
                }
            }
            Logger.info("Dispatch", "onNotify", results.keySet().toString());
            subscriber.a(results);
        } catch (Throwable t) {
            Logger.error("Dispatch", "run", t);
        }
    }

}
