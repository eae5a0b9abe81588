/*
 * Receives the results of a request in three forms: the status code with the response headers,
 * data chunks with their size and total, and a finish event.
 */
package app.net.intercept;

import anetwork.channel.aidl.DefaultFinishEvent;

import core.net.data.DataChunk;

import java.util.List;
import java.util.Map;

public interface InterceptorCallback {
    /**
     * 网络请求响应码和响应Headers回调接口。
     */
    void onResponseCode(int responseCode, Map<String, List<String>> headers);

    /**
     * 网络请求结束回调接口。
     */
    void onFinished(DefaultFinishEvent finishEvent);


    /**
     * 数据回调接口。
     */
    void onDataReceived(int size, int total, DataChunk poolByteArray);

}
