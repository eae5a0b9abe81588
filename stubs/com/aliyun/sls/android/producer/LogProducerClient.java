// Stand-in for the Aliyun SLS Android producer SDK (not served): nothing is uploaded; with persistence on,
// each log is appended as one JSON line to the configured file, rotated by size into at most
// persistentMaxFileCount files and capped at persistentMaxLogCount lines per file.
package com.aliyun.sls.android.producer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private int linesInFile;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) throw new LogProducerException("config is null");
        this.config = config;
        this.callback = callback;
    }

    public synchronized LogProducerResult addLog(Log log) {
        if (log == null) return LogProducerResult.LOG_PRODUCER_INVALID;
        if (config.persistent != 1 || config.persistentFilePath == null) return LogProducerResult.LOG_PRODUCER_OK;
        File file = new File(config.persistentFilePath);
        byte[] line = (log.toJson() + "\n").getBytes();
        if (file.length() + line.length > config.persistentMaxFileSize || linesInFile >= config.persistentMaxLogCount) {
            rotate(file);
        }
        try (FileWriter w = new FileWriter(file, true)) {
            w.write(new String(line));
            if (config.persistentForceFlush == 1) w.flush();
            linesInFile++;
            return LogProducerResult.LOG_PRODUCER_OK;
        } catch (IOException e) {
            return LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR;
        }
    }

    private void rotate(File file) {
        int max = Math.max(1, config.persistentMaxFileCount);
        new File(file.getPath() + "." + (max - 1)).delete();
        for (int i = max - 2; i >= 0; i--) {
            File from = i == 0 ? file : new File(file.getPath() + "." + i);
            if (from.exists()) from.renameTo(new File(file.getPath() + "." + (i + 1)));
        }
        if (max == 1) file.delete();
        linesInFile = 0;
    }
}
