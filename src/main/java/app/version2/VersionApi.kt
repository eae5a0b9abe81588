/*
 * Declares one MTOP request, API version 1.0, whose response body is read as a ReviewStatus.
 */
package app.version2

import app.mtop.annotation.MtopApi
import mtop.rpc.Call2
import com.tmall.campus.launcher.review.ReviewStatus

interface VersionApi {

    @MtopApi(value = "mtop.tmall.campus.guide.app.approval.version.latest", version = "1.0")
    fun getLatestVersion(): Call2<ReviewStatus>?

}
