// Stand-in for the havana login SDK's registration-protocol dialog: the protocol text with agree
// and reject buttons.
package com.taobao.login4android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import login.ui.listeners.NegativeClickListener;
import login.ui.listeners.PositiveClickListener;

public class TaobaoRegProtocolDialogFragment extends DialogFragment {
    public String mOneKeyProtocol;
    public String mOneKeyProtocolUrl;
    public boolean first;
    public boolean useOrangeColor;
    public TextView mContentTV;
    public String mPageName;
    public String mPageSpm;
    public View.OnClickListener mPositiveListener;
    public View.OnClickListener mNagetiveListener;
    public View.OnClickListener mCancelListener;
    private String negativeText;
    private String positiveText;

    public void setNegativeBtnText(String text) {
        negativeText = text;
    }

    public void setPostiveBtnText(String text) {
        positiveText = text;
    }

    public void generateContent(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mContentTV = new TextView(inflater.getContext());
        root.addView(mContentTV);
        Button negative = new Button(inflater.getContext());
        negative.setText(negativeText);
        negative.setOnClickListener(new NegativeClickListener(this));
        Button positive = new Button(inflater.getContext());
        positive.setText(positiveText);
        positive.setOnClickListener(new PositiveClickListener(this));
        root.addView(negative);
        root.addView(positive);
        generateContent(root);
        return root;
    }
}
