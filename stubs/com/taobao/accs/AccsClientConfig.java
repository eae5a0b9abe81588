// Stand-in for the ACCS SDK's client configuration (com.taobao.accs.AccsClientConfig), which no
// registry serves. Holds the tag of one ACCS client; building it needs an app key and a tag.
package com.taobao.accs;

public class AccsClientConfig {
    private final String tag;

    private AccsClientConfig(Builder b) {
        tag = b.tag;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private String appKey;
        private String tag;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setConfigEnv(int env) {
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
