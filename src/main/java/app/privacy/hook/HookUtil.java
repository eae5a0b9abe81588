/*
 * Reflection helpers for a privacy-consent gate. hookInstrumentation swaps the process's
 * ActivityThread instrumentation for a ProxyInstrumentation, so every activity creation passes
 * through the proxy. putOriginalIntent and the two getters pack an original intent and its target
 * class name into a carrier intent under two fixed extra keys, and read them back.
 * isBackgroundStartup, isBackgroundMessage and isBackgroundTransaction form a chain that peeks at
 * pending main-looper messages. It judges whether the process was started for a service, a
 * receiver or a non-launch transaction rather than to show an activity.
 */
package app.privacy.hook;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class HookUtil {

    private static final String TAG = "HookUtil";

    /**
     * 将ActivityThread中的Instrumentation替换为ProxyInstrumentation，
     * 只hook了newActivity这一个方法
     */
    public static void hookInstrumentation(Context context) {
        // The current ActivityThread comes from its static currentActivityThread method. The
        // existing Instrumentation is read before the field is overwritten because it becomes the
        // proxy's base, which the proxy's newActivity delegates to. The set call is the last step
        // that can throw, so any failure is only logged and the original instrumentation stays in
        // place.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            Object activityThread = currentActivityThreadMethod.invoke(null);

            Field mInstrumentationField = activityThreadClass.getDeclaredField("mInstrumentation");
            mInstrumentationField.setAccessible(true);
            Instrumentation instrumentation = (Instrumentation) mInstrumentationField.get(activityThread);
            mInstrumentationField.set(activityThread, new ProxyInstrumentation(instrumentation, context));

        } catch (Throwable e) {
            Log.d("HookUtil", e.toString());
        }
    }

    /**
     * Mutates and returns the same proxyIntent, storing the whole original intent plus its
     * component class name. originIntent must name an explicit component, because getComponent()
     * is dereferenced without a check.
     */
    public static Intent putOriginalIntent(Intent proxyIntent, Intent originIntent) {
        proxyIntent.putExtra("INTENT_ORI_INTENT_DATA", originIntent);
        proxyIntent.putExtra("INTENT_ORI_CLASS_NAME", originIntent.getComponent().getClassName());
        return proxyIntent;
    }

    /**
     * Yields null for a null proxy intent or when the extra was never stored.
     */
    public static Intent getOriginalIntent(Intent proxyIntent) {
        Intent originIntent = null;
        if (proxyIntent != null) {
            originIntent = proxyIntent.getParcelableExtra("INTENT_ORI_INTENT_DATA");
        }
        return originIntent;
    }

    public static String getOriginalClassName(Intent proxyIntent) {
        String oriClassName = null;
        if (proxyIntent != null) {
            oriClassName = proxyIntent.getStringExtra("INTENT_ORI_CLASS_NAME");
        }
        return oriClassName;
    }

    /**
     * Inspects at most the first five pending main-thread messages. Startup counts as background
     * only if at least one message exists and every inspected one is background-typed. Example: a
     * queue holding CreateServiceData and then a ClientTransaction with a LaunchActivityItem
     * returns false at the second message. An empty queue or any reflection failure ends in false.
     */
    public static boolean isBackgroundStartup() {
        boolean result = false;

        Looper looper = Looper.getMainLooper();
        try {
            MessageQueue queue = null;
            if (Build.VERSION.SDK_INT >= 23) {
                queue = looper.getQueue();
            } else {
                Field field = Looper.class.getDeclaredField("mQueue");
                field.setAccessible(true);
                queue = (MessageQueue) field.get(looper);
            }

            Message msg = null;

            // The queue head and the link between messages are hidden fields, so both are read
            // reflectively.
            Field field = MessageQueue.class.getDeclaredField("mMessages");
            field.setAccessible(true);
            msg = (Message) field.get(queue);

            int count = 0;

            // 只检查消息队列中的前5条消息
            while (count < 5 && msg != null) {
                // A single message that does not look like background work settles the answer as
                // false at once.
                if (!isBackgroundMessage(msg)) {
                    return false;
                }

                Field fieldNext = Message.class.getDeclaredField("next");
                fieldNext.setAccessible(true);
                msg = (Message) fieldNext.get(msg);
                count++;

                // Set only after a message has passed the check, so result stays false when the
                // queue is empty.
                result = true;
            }

            if (result) {
                return result;
            }
        } catch (Throwable e) {
        }

        Log.d(TAG, "isBackgroundStartup in last case.");
        boolean isBackgroundStartedApplication = false;
        return isBackgroundStartedApplication;
    }

    /**
     * Classifies by the simple class name of msg.obj. Service creation, binding, service arguments
     * and receiver data count as background, and a ClientTransaction is inspected further. Any
     * other name, a null message or a null obj gives false.
     */
    public static boolean isBackgroundMessage(Message msg) {
        if (msg == null || msg.obj == null) {
            return false;
        }

        Log.d(TAG, "isBackgroundMessage case " + msg.obj.getClass().getSimpleName());

        boolean result = false;
        switch (msg.obj.getClass().getSimpleName()) {
            case "CreateServiceData":
            case "BindServiceData":
            case "ServiceArgsData":
            case "ReceiverData":
                // data mode，service or broadcast
                result = true;
                break;
            case "ClientTransaction":
                result = isBackgroundTransaction(msg.obj);
                break;
        }
        return result;
    }

    /**
     * Walks the transaction's activity callbacks. Any LaunchActivityItem returns false
     * immediately. Otherwise a non-empty list gives true, and a null or empty list gives false.
     * Example: callbacks [ResumeItem] give true, while [ResumeItem, LaunchActivityItem] give
     * false. Reflection errors also yield false.
     */
    public static boolean isBackgroundTransaction(Object transaction) {
        boolean result = false;
        try {
            Field field = transaction.getClass().getDeclaredField("mActivityCallbacks");
            field.setAccessible(true);
            List mActivityCallbacks = (List) field.get(transaction);
            if (mActivityCallbacks != null && !mActivityCallbacks.isEmpty()) {
                for (Object activityCallback : mActivityCallbacks) {
                    Log.e(TAG, "handleClientTransaction case " + activityCallback.getClass().getSimpleName());
                    switch (activityCallback.getClass().getSimpleName()) {
                        case "LaunchActivityItem":
                            return false;
                    }
                    result = true;
                }
            }
            return result;
        } catch (Throwable e) {
        }

        return false;
    }

}
