/*
 * Chooses MMKV recovery strategies after CRC or file-length failures for an mmap ID, and receives
 * log lines when redirecting is wanted.
 */
package mmkv.wrapper;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvHandler {
    MMKVRecoverStrategic onCrcCheckFail(String mmapID);
    MMKVRecoverStrategic onFileLengthError(String mmapID);
    void log(MMKVLogLevel level, String file, int line, String function, String message);
    boolean wantLogRedirecting();
}
