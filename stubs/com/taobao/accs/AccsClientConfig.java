// Stand-in for the ACCS SDK's client configuration (com.taobao.accs.AccsClientConfig), which no
// registry serves. Holds the app key, config environment and tag of one ACCS client.
package com.taobao.accs;

public class AccsClientConfig {
    private final String appKey;
    private final int configEnv;
    private final String tag;

    private AccsClientConfig(Builder b) {
        appKey = b.appKey;
        configEnv = b.configEnv;
        tag = b.tag;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getConfigEnv() {
        return configEnv;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private String appKey;
        private int configEnv;
        private String tag;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setConfigEnv(int env) {
            this.configEnv = env;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() throws AccsException {
            if (appKey == null || appKey.isEmpty()) {
                throw new AccsException("appkey null");
            }
            if (tag == null || tag.isEmpty()) {
                throw new AccsException("tag null");
            }
            return new AccsClientConfig(this);
        }
    }
}
