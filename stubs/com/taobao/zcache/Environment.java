// Stand-in for the offline-cache SDK's environment names.
package com.taobao.zcache;

public enum Environment { Release, Debug }
