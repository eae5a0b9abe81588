/*
 * Logging hook the scheduler gets as the "common_logger" service and calls with a tag and a
 * message.
 */
package app.common.proxy;

/**
 * 外部log接口
 */
public interface Logger {
    void logd(String tag, String message);
}
