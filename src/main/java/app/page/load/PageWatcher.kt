/*
 * On page creation, looks up the app config for the instance url. Only when an entry exists whose
 * id differs from the model's app id does it pass the page to the instance's PageCreatedHook
 * plugin. A missing id, a missing entry or a matching id ends the check.
 */
package app.page.load

import app.page.plugin.PageCreatedHook
import com.taobao.themis.kernel.page.ITMSPage
import page.config.AppInfoLookup

public class PageWatcher(
    private val page: ITMSPage
) : PageObserver {

    override fun onPageCreated(page: ITMSPage) {
        super.onPageCreated(page)
        val appId = page.h().model.id ?: return
        val pageUrl = page.getInstance().url

        val info = AppInfoLookup.find(pageUrl)
        if (info == null) {
            return
        }
        if (info.id == appId) {
            // url在Config里能找到，且id和传下来的一致，什么都不用做
            return
        }

        page.getInstance().getPlugin(PageCreatedHook::class.java)?.onPageCreated(page)
    }
}
