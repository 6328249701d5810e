/*
 * ViewGroup for a single ad view that centres its first child. It sizes itself from that child, or
 * from the configured ad size when there is no visible child. The listener, size and unit id
 * accessors forward to the delegate field, and setAdSize wraps its size in a one-element array.
 * onMeasure and onLayout both treat a null or GONE first child as absent, so the space is reserved
 * but nothing is placed.
 */
package com.google.android.gms.ads.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ash;
import com.google.android.gms.internal.bgi;
import com.google.android.gms.internal.jn;

@bgi
public final class b extends ViewGroup {
    private ash delegate;

    protected b() {
        super(null);
    }

    public final AdListener getAdListener() {
        return this.delegate.b();
    }

    public final AdSize getAdSize() {
        return this.delegate.c();
    }

    public final String getAdUnitId() {
        return this.delegate.e();
    }

    /**
     * Centers the first child in this view's bounds; a missing or GONE child is not laid out.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Offsets are relative to this view, not the parent: a 400 px wide view with a 320 px
            // child puts childLeft at 40, and an odd leftover drops the half pixel.
            int childLeft = (right - left - measuredWidth) / 2;
            int childTop = (bottom - top - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width = 0;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            AdSize adSize;
            height = 0;
            // If the size lookup throws NullPointerException, the error is logged and the size
            // falls back to 0 by 0, which is still raised to the suggested minimums below.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                jn.b("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        } else {
            // measureChild subtracts this view's padding when deriving the child's specs.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize honours the parent: EXACTLY uses the spec size and AT_MOST caps the size, so
        // a wanted width of 320 px under an AT_MOST 300 spec measures 300.
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final void setAdListener(AdListener adListener) {
        this.delegate.a(adListener);
    }

    public final void setAdSize(AdSize adSize) {
        this.delegate.a(new AdSize[]{adSize});
    }

    public final void setAdUnitId(String adUnitId) {
        this.delegate.a(adUnitId);
    }
}
