/*
 * Draws a rectangle outline from four line segments, using the public left, top, width and height
 * fields and a green fill paint with stroke width 2. The geometry starts at zero, so callers set
 * the fields and then invalidate the view to make the outline appear.
 */
package com.alibaba.security.biometrics.face.auth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import guard.seed.shared.runtime.values.AuthConstants;

public class CaptureRect extends View {

    public Paint paint = new Paint();
    public int left;
    public int top;
    public int width;
    public int height;
    public int color;

    public CaptureRect(Context context) {
        super(context);
        initPaint();
    }

    public CaptureRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * Both constructors call this so the geometry and the shared paint are set before the first
     * draw.
     */
    private void initPaint() {
        int seed = AuthConstants.captureRectInitSeed;
        if (seed * (seed + 1) % 2 == 0) {
            width=0;
            height=0;
            top=0;
            left=0;
            color= Color.GREEN;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(2);
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        int seed = AuthConstants.captureRectDrawSeed;
        if ((seed + 1) * seed * (seed + 2) % 3 == 0) {
            // The edges are drawn top, right, left, then bottom; for example left 10, top 20,
            // width 100 and height 50 give corners (10,20) and (110,70).
            canvas.drawLine(left, top, left + width, top, paint);
            canvas.drawLine(left + width, top, left + width, top + height, paint);
            canvas.drawLine(left, top, left, top + height, paint);
            canvas.drawLine(left, top + height, left + width, top + height, paint);
            super.onDraw(canvas);
        }
    }
}
