// Stand-in for Tencent MMKV's log levels (see MMKV).
package com.tencent.mmkv

enum class MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }
