/*
 * nameFromFactory builds one thread from the factory, never starts it, and turns its name into a
 * template with sanitizeName. defaultThreadName does the same for StubExecutors' default factory.
 * A factory that returns something other than a VirtualThread is reported, but its name is still
 * used.
 */
package thread.virtual.naming;

import com.taobao.android.virtual_thread.VirtualThread;
import com.taobao.android.virtual_thread.stub.StubExecutors;

import thread.virtual.report.ExceptionReporter;

import java.util.concurrent.ThreadFactory;

/**
 * 由线程工厂创建的线程名得到名称模板，连续数字替换为 "x"
 */
public class ThreadNameUtil {
    public static String nameFromFactory(ThreadFactory factory) {

        Thread t = factory.newThread(() -> {
        });
        if (!(t instanceof VirtualThread)) {
            ExceptionReporter.report(new IllegalStateException("Must use VirtualThread insteadof Thread"));
        }
        String name = t.getName();
        return sanitizeName(name);
    }


    public static String defaultThreadName() {
        ThreadFactory defaultFactory = StubExecutors.defaultThreadFactory();
        return nameFromFactory(defaultFactory);
    }

    public static String sanitizeName(String name) {
        StringBuilder sb = new StringBuilder();
        boolean hasDigit = false;

        // For "pool-12-thread-3", "pool-" is copied, "1" emits "x" and "2" is skipped, "-thread-"
        // resets the flag, and "3" emits another "x", giving "pool-x-thread-x".
        for (char c : name.toCharArray()) {
            if (c >= '0' && c <= '9') {
                if (!hasDigit) {
                    sb.append("x");
                }
                hasDigit = true;
            } else {
                sb.append(c);
                hasDigit = false;
            }
        }
        return sb.toString();
    }


}
