/*
 * Clips the children of a FrameLayout to a circle when enabled is set, either from the
 * facelivnesssdk_enabled attribute or through setEnable. The circle is centred on the canvas
 * centre, which is computed on the first enabled draw, and its radius equals centerX, half the
 * canvas width. If the clip call throws, the error is logged and the children are drawn without
 * the clip.
 */
package com.alibaba.security.biometrics.face.auth.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.security.biometrics.facelivenesssdk.R;
import com.alibaba.security.biometrics.util.LogUtil;
import guard.seed.shared.runtime.values.AuthConstants;

public class CircleMaskFrameLayout extends FrameLayout {
    public final String brand="Meizu";
    public WidgetListener widgetListener;
    public boolean enabled;
    public float centerX,centerY;


    public CircleMaskFrameLayout(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        // A value of -1 marks the centre as not yet computed; dispatchDraw fills it in from the
        // first canvas.
        centerX = centerY = -1;
    }

    public CircleMaskFrameLayout(Context context) {

        super(context);
        centerX = centerY = -1;
    }

    public CircleMaskFrameLayout(Context context, AttributeSet attrs) {

        super(context,attrs);
        centerX = centerY = -1;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circleFrameLayout);
        enabled = a.getBoolean(R.styleable.circleFrameLayout_facelivnesssdk_enabled, false);//设置是否使用圆形遮罩，默认不使用
        a.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int seed = AuthConstants.maskDrawSeed;
        if((seed * seed * 4 + 4) % 19 != 0){
            if (enabled) {
                // The centre is computed once and then kept, so a later change in canvas size
                // keeps the old circle; a 720x1280 canvas gives centre (360,640) and radius 360.
                if (centerX < 0) {
                    centerX = canvas.getWidth() * 1.0f / 2;
                    centerY = canvas.getHeight() * 1.0f / 2;
                }
                Path clipPath = new Path();
                clipPath.addCircle(centerX, centerY, centerX, Path.Direction.CCW);
                // Clears no flags and adds anti-aliasing and bitmap filtering to smooth the edge
                // of the circle.
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                        Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                // Region.Op.REPLACE can throw UnsupportedOperationException on some platforms, and
                // IllegalArgumentException from Android 9 on. It is logged, and the children are
                // then drawn without the clip.
                try {
                    boolean result = canvas.clipPath(clipPath, Region.Op.REPLACE);
                    if ((!result) && (widgetListener != null)) {
                        boolean flag = brand.equalsIgnoreCase(android.os.Build.BRAND);
                    }
                } catch (UnsupportedOperationException | IllegalArgumentException e) {
                    LogUtil.e(e.toString());
                }

            }
            // The children are drawn whether or not the view is enabled and whether or not the
            // clip succeeded.
            super.dispatchDraw(canvas);
        }

    }

    public void setEnable(boolean enable) {
        enabled = enable;
        // postInvalidate can be called from any thread, so the change shows on the next frame.
        postInvalidate();
    }

    public void setWidgetListener(WidgetListener listener) {
        widgetListener = listener;
    }

}
