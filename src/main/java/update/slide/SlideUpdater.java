/*
 * Turns a map of ResultDO entries into one update event for the registered listeners.
 * SlideResultSubscriber stores the incoming map in results and merges the "data" object of each
 * entry whose payload reports hasUpdate. It then sends the merged JSON string under
 * UpdateConstants.SLIDE. When nothing qualifies and quiet is false, it posts an already-latest
 * toast on the main thread instead. For the main key the payload is peaExtra itself; for other
 * keys it is fetched over HTTP from a url inside peaExtra.
 */
package update.slide;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.slide.api.SlideSubscriber;
import com.taobao.slide.model.ResultDO;

import update.AppContext;
import update.Engine;
import update.UpdateConstants;
import update.callback.UpdateListener;
import update.log.Logger;
import update.log.TagLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SlideUpdater implements Engine {

    /**
     * Registration is synchronized on this list, and notifyListeners iterates over a copy of it.
     */
    public List<UpdateListener> listeners = new ArrayList<>();
    /**
     * Replaced wholesale, not merged, by each non-empty result map.
     */
    public Map<String, ResultDO> results = new HashMap<>();
    public Handler handler;
    public Logger logger = TagLogger.getLogger(SlideUpdater.class,null);

    public SlideUpdater(Handler handler){
        this.handler = handler;
    }

    @Override
    public Map<String,ResultDO> getResults(){
        return results;
    }

    @Override
    public void notifyListeners(String event, boolean quiet, String message, String... params) {
        // Iterating a snapshot lets a listener register another listener from onEvent without
        // disturbing this loop. The second onEvent argument is always null here.
        List<UpdateListener> listenerslocal = new ArrayList<>(listeners);
        for (UpdateListener listener : listenerslocal) {
            listener.onEvent(event,null, quiet, message, params);
        }
    }

    @Override
    public void addListener(UpdateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public class SlideResultSubscriber extends SlideSubscriber {
        /**
         * Suppresses the no-update toasts and is passed through to the listeners with the event.
         */
        public boolean quiet;

        public SlideResultSubscriber(@Nullable Handler handler,boolean quiet) {
            super(handler);
            this.quiet = quiet;
        }

        @Override
        public void a(Map<String, ResultDO> resultDOs) {
            // Null and empty maps take the else branch below and leave results as it was.
            if (resultDOs != null && resultDOs.size() > 0) {
                setResults(resultDOs);
                JSONObject result = null;
                // Entries merge in the map's iteration order, and the first one with an update
                // supplies the base object that later entries merge into.
                for (Map.Entry<String, ResultDO> entry : resultDOs.entrySet()) {
                    logger.error(entry.getKey()+":"+entry.getValue());
                    if (entry.getValue() == null) {
                        continue;
                    }
                    ResultDO resultDO = entry.getValue();
                    // Only the exact main path for the app name held by MudpPaths counts as
                    // "main"; every other key goes through the url fetch.
                    if (entry.getKey().equals(MudpPaths.getInstance(AppContext.appName).pathFor("main"))) {
                        result = mergeResult(resultDO, result,"main");
                    }else{
                        result = mergeResult(resultDO, result,entry.getKey());
                    }
                }

                if (result != null) {
                    logger.error("dispatch slide response:" + result.toJSONString());
                    notifyListeners(UpdateConstants.SLIDE, quiet, result.toJSONString());
                } else {
                    if(!quiet) {
                        postToast("您使用的版本已是最新的了哦");
                    }
                }
            } else {
                logger.error("resultDOs size == 0");
                if(!quiet) {
                    postToast("您使用的版本已是最新的了哦");
                }
            }
        }
    }

    /**
     * Keeps the caller's map itself, not a copy.
     */
    private Map setResults(Map results) {
        this.results = results;
        return results;
    }

    public final void postToast(final String message) {
        // A handler on the main looper puts the toast on the main thread, whichever thread a()
        // runs on.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new ToastRunnable(this, message));
    }

    /**
     * @param key 主包为 "main"，其他为对应的 key；每次请求合并一次更新数据
     */
    public final JSONObject mergeResult(ResultDO resultDO, JSONObject origin,String key) {
        JSONObject result=null;
        if (!TextUtils.isEmpty(resultDO.peaExtra)) {
            try {
                JSONObject peaExtraJson=null;
                JSONObject peaExtraJSONObject=JSON.parseObject(resultDO.peaExtra);
                //主包只有一个
                if(key.equals("main")){
                    peaExtraJson=peaExtraJSONObject;
                }else {
                    //其他bundle key不确定，通过url 去拉取
                    if(peaExtraJSONObject.containsKey("url")){
                        String url=peaExtraJSONObject.getString("url");
                        if(!TextUtils.isEmpty(url)){
                            peaExtraJson=JSON.parseObject(fetchUrl(url));
                        }
                    }
                }
                if(peaExtraJson==null || !peaExtraJson.containsKey("data")){
                    return origin;
                }
                result=peaExtraJson.getJSONObject("data");
                // A missing or false hasUpdate also skips this entry.
                if(result!=null && result.containsKey("hasUpdate") && result.getBoolean("hasUpdate")){
                   // The first qualifying data object becomes the result and is changed in place
                   // by later merges. For example, main data {hasUpdate:true, main:{...}} followed
                   // by dynamic data {hasUpdate:true, dynamic:{...}} gives {hasUpdate:true,
                   // main:{...}, dynamic:{...}}.
                   if(origin==null){
                       origin=peaExtraJson.getJSONObject("data");
                   }else{
                       mergeData(origin,peaExtraJson.getJSONObject("data"));
                   }
                }else{
                    logger.error("no update slide response:"+(result==null?null:result.toJSONString()));
                    return origin;
                }
                logger.error("merge slide response:" + origin.toJSONString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            logger.error("peaExtra == null");
        }
        return origin;
    }

    /**
     * 只合并值为 JSONObject 的字段
     */
    public final void mergeData(JSONObject source,JSONObject newData){
        // Only JSONObject values are copied, and each replaces any same-named key in source;
        // scalar fields such as hasUpdate keep the first entry's value.
        Set<String> keySet = newData.keySet();
        for (Object keyObject : keySet) {
            String key = (String) keyObject;
            Object object = newData.get(key);
            if (object != null && object instanceof JSONObject) {
                source.put(key,object);
            }

    }
    }
    public final String fetchUrl(String url) throws IOException{
        URL urlObject = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) urlObject.openConnection();
        // Connecting times out after 3000 ms and reading after 8000 ms; both timeouts surface as
        // IOException in mergeResult.
        conn.setConnectTimeout(3000);
        conn.setRequestMethod("GET");
        conn.setReadTimeout(8000);
        InputStream in = null;
        try {
            in = conn.getInputStream();
            byte[] data = readStream(in);
            // The body is decoded with the platform default charset.
            return new String(data);
        } finally {
            if (in != null) {
                in.close();
            }
            conn.disconnect();
        }
    }
    /**
     * Reads in 1024-byte chunks until end of stream and returns the bytes joined. The caller owns
     * the input stream and closes it.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        return outStream.toByteArray();
    }
}
