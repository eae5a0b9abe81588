// Stand-in for the agoo push SDK's app message service base (com.taobao.agoo.TaobaoBaseIntentService),
// which no registry serves. See org.android.agoo.control.BaseIntentService.
package com.taobao.agoo;

import org.android.agoo.control.BaseIntentService;

public abstract class TaobaoBaseIntentService extends BaseIntentService {
}
