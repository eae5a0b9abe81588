/*
 * Gives the scheduler an Android Context and looks up named services, such as its logger and
 * thread pool.
 */
package app.common.proxy;

import android.content.Context;

public interface ServiceProvider {
    ///////////////// 必须实现 /////////////////////

    Context getContext();

    Object getService(String name);

}
