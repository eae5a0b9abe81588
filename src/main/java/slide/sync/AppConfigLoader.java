/*
 * Supplies FileCache with a parser that turns cached file text into an AppDO via fastjson, and
 * keeps the given UpdateTask in holder.
 */
package slide.sync;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.taobao.slide.model.AppDO;

import slide.cache.FileCache;

public class AppConfigLoader extends FileCache<AppDO> {

    public final UpdateTask holder;

    public AppConfigLoader(UpdateTask holder, Context context, String fileName, String fileExt) {
        super(context, fileName, fileExt);
        this.holder = holder;
    }

    @Override
    public AppDO parse(String es) {
        AppDO appDO = JSON.parseObject(es, AppDO.class);
        return appDO;
    }

}
