/*
 * Builds the string map for behavior tracking from an optional index, the data serialized as JSON
 * and the current time.
 */
package app.screenshot

import com.alibaba.fastjson.JSON
import app.common.DateFormatter
import java.util.HashMap

/**
 * 追踪参数构建工具类
 * 用于构建用户行为追踪所需的参数
 */
object TrackParams {
    
    /**
     * 构建追踪参数
     * @param index 位置索引
     * @param data 追踪的数据对象
     * @return 包含追踪信息的Map
     */
    fun buildParams(index: Int?, data: Any): Map<String, String> {
        val paramsMap = HashMap<String, String>()
        try {
            if (index != null) {
                // Index 3 is stored as "tmindex3"; a null index leaves the key out.
                paramsMap["index"] = "tmindex" + index
            }
            paramsMap["data"] = JSON.toJSONString(data)
            paramsMap["timeUserTrack"] = DateFormatter.formatNow()
        } catch (e: Exception) {
            // A failure is only printed, so a partial map can be returned, for example one with
            // the index but no data or time.
            e.printStackTrace()
        }
        return paramsMap
    }
}
