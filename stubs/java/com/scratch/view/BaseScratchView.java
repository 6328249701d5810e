// Stand-in for the scratch view library's BaseScratchView: a picture under an opaque grey cover
// that the finger scratches away.
package com.scratch.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseScratchView extends View {

    private static final float BASE_STROKE_DP = 20f;
    private static final int COVER_COLOR = Color.GRAY;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    private final RectF imageBounds = new RectF();
    private Bitmap image;
    // Null until the view has a size; created opaque in onSizeChanged.
    private Bitmap cover;
    private Canvas coverCanvas;
    private boolean cleared;
    private float lastX;
    private float lastY;

    public BaseScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        setStrokeWidth(1);
    }

    public void setImageResource(int resId) {
        image = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    /** Sets the pen to this multiple of the base width, so 2 scratches twice as wide as 1. */
    public void setStrokeWidth(int multiple) {
        float density = getResources().getDisplayMetrics().density;
        erasePaint.setStrokeWidth(multiple * BASE_STROKE_DP * density);
    }

    /** Removes the whole cover, showing the picture. */
    public void clear() {
        cleared = true;
        invalidate();
    }

    /** Lays a fresh opaque cover over the picture. */
    public void reset() {
        cleared = false;
        if (cover != null) {
            cover.eraseColor(COVER_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            cover = null;
            coverCanvas = null;
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cover.eraseColor(COVER_COLOR);
        coverCanvas = new Canvas(cover);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null && image.getWidth() > 0 && image.getHeight() > 0) {
            // Fit the whole picture, keeping its shape, centred in the view.
            float scale = Math.min(getWidth() / (float) image.getWidth(),
                    getHeight() / (float) image.getHeight());
            float width = image.getWidth() * scale;
            float height = image.getHeight() * scale;
            float left = (getWidth() - width) / 2;
            float top = (getHeight() - height) / 2;
            imageBounds.set(left, top, left + width, top + height);
            canvas.drawBitmap(image, null, imageBounds, imagePaint);
        }
        if (cover != null && !cleared) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (coverCanvas != null) {
                    coverCanvas.drawPoint(x, y, erasePaint);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                path.reset();
                path.moveTo(lastX, lastY);
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                if (coverCanvas != null) {
                    coverCanvas.drawPath(path, erasePaint);
                }
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
