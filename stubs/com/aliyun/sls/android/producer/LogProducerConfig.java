// Stand-in for the Aliyun SLS Android producer SDK (io.github.aliyun-sls:aliyun-log-android-sdk, not served):
// holds the producer settings SlsSink sets.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    final Context context;
    final String endpoint, project, logstore;
    int persistent;
    String persistentFilePath;
    int persistentForceFlush;
    int persistentMaxFileCount = 1;
    int persistentMaxFileSize = 1024 * 1024;
    int persistentMaxLogCount = 65536;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        this.context = context;
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setPersistent(int persistent) { this.persistent = persistent; }
    public void setPersistentFilePath(String path) { this.persistentFilePath = path; }
    public void setPersistentForceFlush(int forceFlush) { this.persistentForceFlush = forceFlush; }
    public void setPersistentMaxFileCount(int count) { this.persistentMaxFileCount = count; }
    public void setPersistentMaxFileSize(int size) { this.persistentMaxFileSize = size; }
    public void setPersistentMaxLogCount(int count) { this.persistentMaxLogCount = count; }
}
