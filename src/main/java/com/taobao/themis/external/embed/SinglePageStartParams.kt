/*
 * Extends the shared start parameters with an optional background-transparency flag.
 */
package com.taobao.themis.external.embed

import java.io.Serializable

open class SinglePageStartParams : StartParams(), Serializable {

    var bgTransparent: Boolean? = null

}
