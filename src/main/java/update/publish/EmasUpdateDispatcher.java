/*
 * Fans update events from EMAS publish callbacks out to registered listeners. The inner
 * PublishCallback serializes a received update info to JSON, logs it and passes it to dispatch.
 * dispatch then calls each listener with the EMAS_PUBLISH scene, a null stage and success true.
 */
package update.publish;

import android.os.Handler;

import com.alibaba.emas.publish.EmasPublishCallback;
import com.alibaba.emas.publish.channel.mtop.PublishMtopUpdateInfo;
import com.alibaba.emas.publish.channel.slide.PublishSlideUpdateInfo;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import update.SlideListener;
import update.UpdateConstants;
import update.callback.UpdateListener;
import update.log.Logger;
import update.log.TagLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * emas上报回调处理
 */
@SuppressWarnings("all")
public class EmasUpdateDispatcher implements SlideListener {
    public Handler handler;
    public Logger logger = TagLogger.getLogger(EmasUpdateDispatcher.class,null);
    public List<UpdateListener> listeners = new ArrayList<>();

    public EmasUpdateDispatcher(Handler handler) {
        this.handler = handler;
    }



    public void dispatch(final String scene,final boolean success,final String msg,final String...args){
        // Iterates over a copy, so a listener that registers another during the callback does not
        // disturb this loop; the new listener is only called on the next dispatch.
        for(UpdateListener listener : new ArrayList<>(listeners)){
            listener.onEvent(scene,null,success,msg,args);
        }
    }

    public void addListener(UpdateListener listener){
        synchronized(listeners){
            listeners.add(listener);
        }
    }

    public class PublishCallback implements EmasPublishCallback{

        @Override
        public void updateCallback(PublishMtopUpdateInfo mtopUpdateInfo) {
            // Nothing is logged or dispatched when the info or its payload is null.
            if (mtopUpdateInfo != null) {
                JSONObject payload = mtopUpdateInfo.payload;
                if (payload != null) {
                    logger.error("UpdateSDK dispatch emas publish response:"+JSON.toJSONString(mtopUpdateInfo));
                    dispatch(UpdateConstants.EMAS_PUBLISH,true,JSON.toJSONString(mtopUpdateInfo));
                }
            }
        }

        @Override
        public void fullAmountNotify(PublishSlideUpdateInfo publishSlideUpdateInfo) {

        }

    }

}
