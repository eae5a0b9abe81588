/*
 * Adds optional initial JSON data to the single-page start parameters.
 */
package com.taobao.themis.external.embed

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class WebStartParams : SinglePageStartParams(), Serializable {

    var initData: JSONObject? = null

}
