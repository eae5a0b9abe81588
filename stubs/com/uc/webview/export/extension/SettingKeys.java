// Stand-in for the UC WebView SDK's setting names.
package com.uc.webview.export.extension;

public class SettingKeys {
    public static final String SdkUseUCPlayer = "sdk_use_uc_player";
}
