/*
 * Arranges children from left to right and wraps to a new row when the next child, with its
 * horizontal margins, would overflow the padded width. onMeasure measures every child and adds up
 * row widths and heights to size the container, optionally capping rows at the max_width
 * attribute. onLayout then regroups the children into rows, records them in lines and lineHeights,
 * and places each child by its margins. Margin-aware layout params are required because both
 * passes cast each child's params to MarginLayoutParams.
 */
package com.tmall.campus.ui.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.campus.ui.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * 存储所有的View，按行记录
     */
    public List<List<View>> lines = new ArrayList<>();

    /**
     * 记录每一行的行高
     */
    public List<Integer> lineHeights = new ArrayList<>();
    /**
     * Row width cap in pixels from the max_width attribute, where -1 means no cap; only onMeasure
     * reads it.
     */
    public int maxWidth = -1;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initAttributes(context, attributeSet);
    }

    /**
     * The dimension is truncated to int, and -1 is kept when the attribute is absent; the
     * TypedArray must be recycled after reading.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.FlowLayout);
        maxWidth = (int) ta.getDimension(R.styleable.FlowLayout_max_width, -1);
        ta.recycle();
    }

    //设置FlowLayout 支持margin
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Builds margin params from XML so that layout_margin attributes on children declared
        // inside this layout are kept.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions and zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts params from other layout types so the MarginLayoutParams casts in onMeasure and
        // onLayout succeed.
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup pass a child's params through
        // generateLayoutParams(LayoutParams) when it is added.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout can run many times, so rows are recomputed from the current width instead of
        // appended to old results.
        lines.clear();
        lineHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The space available is the width minus horizontal padding. Example: width 300 with
            // padding 10 and 10 leaves 280; with 200 already used, a 70px child with 5+5 margins
            // needs 280 and still fits, because the test is a strict greater-than, while a 71px
            // child wraps.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // The finished row is saved before a new one is started with the current child,
                // whose outer height becomes the new row's starting height.
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // The last row is never closed inside the loop, so it is added here; with no children this
        // adds one empty row of height 0.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineCount = lines.size();

        for (int i = 0; i < lineCount; i++) {
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);

            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);

                // GONE children stay in the row lists but are skipped here, so they take no
                // horizontal space during placement.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // The child box is offset by its own margins. Example: left 10 and leftMargin 4
                // give x 14, and the right edge is 14 plus the measured width.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // Moves past the child and both horizontal margins, matching the width counted
                // when rows were grouped.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }

            // Each row starts again at the left padding, and the next row begins below the tallest
            // item of this row.
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 自适应布局规则为：超出一行或者到了指定最大宽度之后就进行换行。
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 测量所有的子View
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild subtracts this layout's padding from the parent specs but not the
            // child's margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Rows are packed with outer sizes, which include the margins.
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            boolean isNeedChange = false;
            // Without a cap, a row wraps when it would exceed the padded width; with a cap, it
            // also wraps past maxWidth. Example: selfWidth 400, no padding, maxWidth 250 and a row
            // at 200: a 60px child makes 260 > 250, so it wraps even though 400 would fit.
            if (maxWidth == -1) {
                isNeedChange = ((lineWidth + childWidth) > (selfWidth - getPaddingLeft() - getPaddingRight()));
            } else {
                isNeedChange = lineWidth + childWidth > selfWidth - getPaddingLeft() - getPaddingRight() ||
                        (lineWidth + childWidth > maxWidth);
            }
            if (isNeedChange) {
                // When a row closes, the widest row so far becomes width, clipped to maxWidth when
                // a cap is set, and the current child starts the new row.
                width = maxWidth == -1 ? Math.max(lineWidth, width) : Math.max(width, Math.min(lineWidth, maxWidth));
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // With a cap, a row's recorded width is clamped so it never exceeds maxWidth.
                lineWidth = maxWidth == -1 ? lineWidth + childWidth : Math.min(lineWidth + childWidth, maxWidth);
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The final row is closed on the last child; with no children the loop never runs and
            // the size is padding only.
            if (i == cCount - 1) {
                width = maxWidth == -1 ? Math.max(lineWidth, width) : Math.min(Math.max(lineWidth, width), maxWidth);
                height += lineHeight;
            }
        }
        // EXACTLY specs are used as given; in other modes the content size plus padding is
        // reported without clamping to the spec size.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? selfWidth : width + getPaddingLeft() + getPaddingRight(),
                (heightMode == MeasureSpec.EXACTLY) ? selfHeight : height + getPaddingTop() + getPaddingBottom());
    }

}
