// Stand-in for the aliuser login SDK's ProtocolHelper: builds the protocol text and links each
// protocol name in it to its URL.
package com.ali.user.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.ali.user.mobile.register.ProtocolModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProtocolHelper {
    public static ProtocolModel getProtocolModel(Context context, String title, String url, boolean first) {
        ProtocolModel model = new ProtocolModel();
        model.protocolItems = new LinkedHashMap<>();
        model.protocolTitle = title == null ? "" : title;
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            model.protocolItems.put(title, url);
        }
        return model;
    }

    public static void generateProtocol(ProtocolModel model, Activity activity, TextView view,
                                        String pageName, String spm, boolean check) {
        if (model == null || view == null) {
            return;
        }
        StringBuilder text = new StringBuilder(model.protocolTitle == null ? "" : model.protocolTitle);
        if (model.protocolItems != null) {
            for (String name : model.protocolItems.keySet()) {
                if (text.indexOf(name) < 0) {
                    text.append(' ').append(name);
                }
            }
        }
        SpannableString span = new SpannableString(text);
        if (model.protocolItems != null) {
            for (Map.Entry<String, String> item : model.protocolItems.entrySet()) {
                int start = text.indexOf(item.getKey());
                span.setSpan(new URLSpan(item.getValue()), start, start + item.getKey().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(span);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
