/*
 * Extension contract for experiment lookups: a hit check by layer name, and nullable variation
 * sets keyed by context and layer or by app and experiment id.
 */
package bridge

import android.content.Context
import com.alibaba.ut.abtest.VariationSet
import extension.Extension
import extension.ServiceBinding

@ServiceBinding("com.taobao.themis.inside.adapter.ABTestAdapter")
interface ABTestAdapter : Extension {
    fun isHit(context: Context, layerName: String): Boolean

    fun getVariationSet(context: Context, layerName: String): VariationSet?

    fun getVariationSet(appId: String, experimentId: String): VariationSet?
}
