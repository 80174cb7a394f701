/*
 * Draws its picture through one shared Matrix with a zoom factor tracked beside it. Size or
 * picture changes reset both via fit(); pinches post a clamped scale around the focus and
 * one-finger moves post a translation, each followed by keepInside() to pull the picture back into
 * place.
 */
package qdb.core.yaliang.com.qdbproject.view.TouchImageView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that fits its picture, zooms it with two fingers (1x to 4x around the fingers)
 * and moves a zoomed picture with one finger, never past its edges.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to the fitted size; fit() resets it to 1 and onScale keeps it between 1 and
     * MAX_ZOOM.
     */
    private float zoom = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped so the product stays in range: at zoom 3 a pinch factor of 2 becomes
                // 4/3, reaching exactly 4; at zoom 1 a factor of 0.5 becomes 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Shows the whole picture centred, at zoom 1. */
    private void fit() {
        Drawable d = getDrawable();
        // Before layout the width is 0, and some drawables have no intrinsic size, so there is
        // nothing to fit yet; onSizeChanged calls again once laid out.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No drag during a pinch or with more than one finger, but lastX/lastY still
                // advance below so the next drag starts without a jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // continue dragging from the finger that stays
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                // Index 0 lifting leaves index 1, and any other lift leaves index 0; either way
                // that finger is still down.
                lastX = event.getX(stay);
                lastY = event.getY(stay);
                break;
        }
        return true;
    }

    /** Centres the picture on an axis where it is smaller than the view, else keeps its edges outside. */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        float dx = shift(r.left, r.right, getWidth());
        float dy = shift(r.top, r.bottom, getHeight());
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /**
     * For one axis: a picture no larger than the view is centred, e.g. 200 wide at 100 in a 400
     * view shifts by 0; a larger one is pulled back so no gap shows, e.g. start 50 shifts by -50,
     * and end 350 in a 400 view shifts by +50.
     */
    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
