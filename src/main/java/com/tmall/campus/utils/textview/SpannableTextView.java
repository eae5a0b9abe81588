/*
 * A text view that calls an optional LinkTouchCallback after every touch event it handles, while
 * keeping the normal text view touch behavior and return value.
 */
package com.tmall.campus.utils.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.campus.module.utils.textview.LinkTouchCallback;

public class SpannableTextView extends AppCompatTextView {

    /**
     * Null by default; while it is null, touches go only to the superclass.
     */
    public LinkTouchCallback movementCallback;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass runs first, so the callback fires after normal text view handling, and
        // that result is returned unchanged.
        boolean isTouch = super.onTouchEvent(event);
        if (movementCallback != null) {
            movementCallback.onTouch();
        }
        return isTouch;
    }

    /**
     * Replaces any earlier callback; passing null stops the notifications.
     */
    public void setLinkTouchMovementMethod(LinkTouchCallback callback) {
        this.movementCallback = callback;
    }


}
