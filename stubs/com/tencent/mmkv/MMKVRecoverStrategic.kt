// Stand-in for Tencent MMKV's choice on a damaged file: discard it or recover what it can (see MMKV).
package com.tencent.mmkv

enum class MMKVRecoverStrategic { OnErrorDiscard, OnErrorRecover }
