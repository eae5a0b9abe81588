/*
 * Logs each request after the network layer returns. The API name goes to the debug log. Request
 * and response headers and data, plus a summary of timing statistics, go to the info log. Missing
 * parts of the context appear as the text "null", because toString is called on nullable values.
 * Returning "CONTINUE" lets the filter chain proceed.
 */
package app.campus.mtop

import app.device.Logger
import mtopsdk.framework.domain.MtopContext
import mtopsdk.framework.filter.IAfterFilter
import mtopsdk.mtop.util.MtopStatistics

class MtopStatisticsFilter : IAfterFilter {
  override fun doAfter(mtopContext: MtopContext?): String {
    Logger.logDebug("MtopStatisticsFilter", mtopContext?.mtopRequest?.apiName.toString())
    Logger.info("Mtop", "Statistics",
      mtopContext?.mtopRequest?.apiName.toString(),
      mtopContext?.networkRequest?.headers.toString(),
      mtopContext?.mtopRequest?.data.toString(),
      mtopContext?.networkResponse?.headers.toString(),
      mtopContext?.mtopResponse?.dataJsonObject.toString(),
      buildStatsMap(mtopContext?.stats).toString(),
      )
    return "CONTINUE"
  }

  /**
   * Returns an empty map when stats is null. serverRT and ip_port are added only when networkStats
   * is present, so those keys may be absent.
   */
  private fun buildStatsMap(stats: MtopStatistics?): Map<String, Any?> {
    val statsMap = HashMap<String, Any?>()
    if (stats == null) {
      return statsMap
    }

    statsMap["api"] = stats.apiKey
    statsMap["ret"] = stats.retCode
    statsMap["statusCode"] = stats.statusCode
    statsMap["domain"] = stats.domain
    statsMap["serverTraceId"] = stats.eagleEyeTraceId
    statsMap["totalTime"] = stats.totalTime
    val networkStats = stats.networkStats
    if (networkStats != null) {
      statsMap["serverRT"] = networkStats.serverRT
    }
    statsMap["networkExeTime"] = stats.netTotalTime
    statsMap["signTime"] = stats.computeSignTime
    if (networkStats != null) {
      statsMap["ip_port"] = networkStats.ip_port
    }

    return statsMap
  }

  override fun getName(): String {
    return "MTOP_STATS"
  }

  companion object
}
