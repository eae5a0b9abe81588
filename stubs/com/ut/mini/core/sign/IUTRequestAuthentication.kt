// Stand-in for the UT analytics SDK's request signing (see UTAnalytics).
package com.ut.mini.core.sign

interface IUTRequestAuthentication {
  val appkey: String
}

class UTSecuritySDKRequestAuthentication(override val appkey: String) : IUTRequestAuthentication
