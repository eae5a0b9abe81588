/*
 * Tracks the progress of a download split into segments and reports it as a percentage.
 * getTotalBytes sums the segment sizes and caches the sum. onProgress adds the bytes it is given
 * to doneBytes and scales the result against that total for the listener. onChunkDone adds each
 * finished segment's size to doneBytes and hands the event to the notifier, which is run through
 * DownloadUtils.execute. totalBytes and doneBytes are the state these methods share.
 */
package download.progress;

import download.model.Segment;
import download.model.callback.ChunkEvent;
import download.model.callback.ProgressCallback;
import download.model.DownloadTaskInfo;
import download.model.ProgressListener;
import download.util.DownloadUtils;

/**
 * 下载进度的封装类
 *
 */
public class DownloadProgress implements ProgressCallback {
    public long totalBytes;  // 数据总长度
    public long doneBytes;  // 完成的字节数

    public String sourceKey;  // 该下载任务的key
    public DownloadTaskInfo taskInfo;  // 下载任务
    public ProgressListener listener;  // 进度监听器
    public ProgressNotifier notifier;  // 进度刷新notifier

    public DownloadProgress(DownloadTaskInfo task, ProgressListener listener) {
        this.taskInfo = task;
        this.listener = listener;
        this.sourceKey = task.source.key;
        notifier = new ProgressNotifier(sourceKey, task, listener);
    }

    /**
     * 获取数据总长度，任一分片长度未知时返回0
     *
     */
    public final long getTotalBytes() {
        // The cache only holds once it is nonzero, so an unknown total is worked out again on each
        // call until every segment reports a size.
        if (0 != totalBytes) {
            return totalBytes;
        }
        long totalLength = 0;
        for (Segment segment : taskInfo.segments) {
            final long segmentSize = segment.size;
            // A segment of size zero or less makes the whole total unknown, and 0 is returned
            // without caching. An empty segment list also ends with 0.
            if (segmentSize <= 0) {
                return 0;
            }
            totalLength += segmentSize;
        }
        totalBytes = totalLength;
        return totalBytes;
    }

    @Override
    public void onProgress(long bytes) {
        // 先获取下载数据的总长度
        getTotalBytes();
        // With no known total a percentage can't be computed, so the listener is not called.
        if (0 == totalBytes) {
            return;
        }
        // 通知下载进度
        if (null != listener) {
            // Example: doneBytes 300, bytes 50 and totalBytes 1000 give (350*100)/1000 = 35. Any
            // overshoot past the total is clamped to 100 below.
            int progress = (int) (((doneBytes + bytes) * 100) / totalBytes);
            if (progress > 100) {
                progress = 100;
            }
            listener.onProgress(progress);
        }
    }

    @Override
    public void onChunkDone(ChunkEvent event) {
        // doneBytes is counted even when there is no listener, so later percentages stay correct.
        doneBytes += event.segment.size;
        if (null == listener) {
            return;
        }
        // 回调通知分片下载结果
        notifier.update(event);
        // 通知下载进度
        DownloadUtils.execute(notifier, true);
    }
}
