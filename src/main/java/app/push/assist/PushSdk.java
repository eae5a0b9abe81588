/*
 * Contract for a push service: start it with no key, a single key or an app id and key pair, stop
 * it, update its credentials or set a key-value option, each call given a Context.
 */
package app.push.assist;

import android.content.Context;

public interface PushSdk {

     void start(Context context);

    void startWithKey(Context context, String key);

    void startWithAppKeys(Context context, String appId, String appKey);

     void stop(Context context);

      void updateCredentials(Context context, String appId, String appKey);

      void configure(Context context, String key, String value);
}
