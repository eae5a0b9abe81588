/*
 * Returns null for requests that LoginStatusConfig routes to the Taobao login status. Otherwise
 * returns a map whose single entry sets accountSite to tmall-campus.
 */
package app.campus.mtop

import mtopsdk.mtop.intf.IWVRequestInterceptor

class WvRequestInterceptor : IWVRequestInterceptor {
  override fun intercept(api: String?, version: String?, url: String?): HashMap<String, String>? {
    if (LoginStatusConfig.shouldUseTaobaoLogin(api, url)) {
      return null
    }

    return hashMapOf<String, String>().apply {
      this["accountSite"] = "tmall-campus"
    }
  }

  private companion object
}
