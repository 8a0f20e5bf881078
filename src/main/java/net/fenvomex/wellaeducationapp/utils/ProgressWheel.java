/*
 * Draws a static arc-shaped indicator: the constructor sets up the paint once, and onDraw strokes
 * three quarters of a circle sized to the view.
 */
package net.fenvomex.wellaeducationapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain progress indicator: a fixed arc drawn inside the view's bounds.
 */
public class ProgressWheel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.DKGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full stroke width keeps the stroke, which is centred on the path,
        // inside the view; in a 100 by 100 view the arc box runs from 8 to 92.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The start angle of -90 is twelve o'clock, and the 270-degree sweep runs clockwise to
        // nine o'clock; false draws no lines to the centre.
        canvas.drawArc(bounds, -90f, 270f, false, paint);
    }
}
