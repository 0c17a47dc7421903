/*
 * Draws a circular progress ring. ArcState holds the bounding rectangle and two stroke paints: one
 * for a full background ring and one for the progress arcs. onSizeChanged passes the view size
 * into ArcState, and onDraw sweeps the background through 360 degrees, then draws the progress and
 * indicatorAngle arcs from the same start angle. When a caller sets running and posts tickTask,
 * tick swaps the arc stroke between strokeWidth and progressWidth every 300 ms through the
 * handler. The handler is created only in the AttributeSet constructor.
 */
package com.alibaba.security.biometrics.face.auth.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.security.biometrics.face.auth.util.DisplayUtil;
import com.alibaba.security.biometrics.facelivenesssdk.R;
import guard.seed.shared.runtime.values.AuthConstants;

public class Circle extends View {
    public Drawable background;

    public ArcState arc;

    public int strokeWidth = 0;
    public int progressWidth = 0;

    public float indicatorAngle = 0;

    //启动runnable
    public boolean running = false;
    public boolean visible = false;
    public Handler handler;
    /**
     * This work happens only while running is true; clearing running ends the loop because tick is
     * then not posted again.
     */
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                tick();
            }

        }
    };

    public float startValue = 0;
    public float endValue = 360;
    /**
     * This is the sweep in degrees from startAngle -90, the top of the ring; a value of 180 covers
     * the right half, clockwise to the bottom.
     */
    public float progress = 0;//当前进度


    public Circle(Context context) {
        super(context);
        initArc();
    }

    private void initArc() {
        arc = new ArcState();
    }


    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initArc();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circle);
        // These two field widths, 5 dp and 4 dp, are the values tick alternates between.
        strokeWidth = DisplayUtil.dip2px(getContext(), 5);
        progressWidth = DisplayUtil.dip2px(getContext(), 4);
        // This local shadows the field, so the arc starts at the attribute value read as an
        // integer, or at progressWidth when the attribute is absent.
        int strokeWidth = a.getInt(R.styleable.circle_facelivnesssdk_process_width, progressWidth);
        int backgroundColor = a.getColor(R.styleable.circle_facelivnesssdk_color, 0xffffff00);
        int color = a.getColor(R.styleable.circle_facelivnesssdk_process_color, 0xff0000ff);
        int interval = a.getInt(R.styleable.circle_facelivnesssdk_interval, 1000);
        arc.setStrokeWidth(strokeWidth);
        arc.setProgressColor(color);
        arc.setBackColor(backgroundColor);
        arc.setInterval(interval);
        a.recycle();
        handler = new Handler();
    }

    /**
     * Holds the ring geometry and paints; rect is inset by half the stroke so the stroke is drawn
     * inside the view.
     */
    class ArcState {

        public RectF rect = new RectF();

        public Paint progressPaint;
        public Paint backPaint;

        public boolean useCenter = false;

        public int inset = 0;
        public int strokeWidth = 5;
        public int width;
        public int height;
        public int color = 0xffffff00;
        public int startAngle = -90;
        public int interval;

        public ArcState() {
            progressPaint = new Paint();
            progressPaint.setAntiAlias(true);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setColor(Color.parseColor("#2881ac")); //蓝色

            backPaint = new Paint();
            backPaint.setAntiAlias(true);
            backPaint.setStyle(Paint.Style.STROKE);
            backPaint.setColor(Color.GRAY);
        }

        public int getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            progressPaint.setStrokeWidth(strokeWidth);
            backPaint.setStrokeWidth(strokeWidth);
        }

        /**
         * With w = h = 200, strokeWidth 4 and inset 0, rect runs from 2,2 to 198,198, so a 4-pixel
         * stroke centred on it just reaches the view edges.
         */
        public void updateBounds(int w, int h) {
            int seed = AuthConstants.arcBoundsSeed;
            if( (seed+1)*seed*(seed+2) % 3 == 0) {
                this.width = w;
                this.height = h;
                int left = strokeWidth / 2 + inset;
                int right = w - strokeWidth / 2 - inset;
                int top = strokeWidth / 2 + inset;
                int bottom = h - strokeWidth / 2 - inset;
                rect.set(left, top, right, bottom);
            }
        }

        /**
         * Recomputes rect from the stored size after the stroke width changes, so the inset
         * matches the new stroke.
         */
        public void refresh() {

            updateBounds(width, height);
        }

        public void setProgressColor(int color) {
            progressPaint.setColor(color);
        }

        public void setBackColor(int backcolor) {
            backPaint.setColor(backcolor);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    private void tick() {
        int seed = AuthConstants.circleTickSeed;
        if( (seed * seed * seed - seed) % 3 == 0) {

            if (running) {
                // Swaps between 4 dp and 5 dp; a width equal to neither value, such as one set
                // from the attribute, is left as it is.
                if (arc.getStrokeWidth() == progressWidth) {
                    arc.setStrokeWidth(strokeWidth);
                } else if (arc.getStrokeWidth() == strokeWidth) {
                    arc.setStrokeWidth(progressWidth);
                }

                arc.refresh();
                postInvalidate();
                // Removing before posting leaves at most one pending tick, so repeated calls do
                // not start parallel loops.
                handler.removeCallbacks(tickTask);
                handler.postDelayed(tickTask, 300);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int seed = AuthConstants.circleDrawSeed;
        if( (seed + seed * seed + 7) % 81 != 0) {
            super.onDraw(canvas);

            float startAngle = this.progress;
            // The background circle is drawn first, so the progress arcs are painted over it.
            canvas.drawArc(arc.rect, arc.startAngle, 360, arc.useCenter, arc.backPaint);
            //刻度盘绘制
            canvas.drawArc(arc.rect, arc.startAngle, startAngle, arc.useCenter, arc.progressPaint);

            // indicatorAngle is a second sweep from the same start, drawn with the progress paint.
            canvas.drawArc(arc.rect, arc.startAngle, indicatorAngle, arc.useCenter, arc.progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 这里我们约定width和height相等,均取宽度，即测量结果为正方形。
         */
        int seed = AuthConstants.circleMeasureSeed;
        if(seed * seed >= 0) {
            // The measured size begins from the spec sizes, or from the background's minimum size
            // when a background is set.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            background = getBackground();
            if (background != null) {
                width = background.getMinimumWidth();
                height = background.getMinimumHeight();
            }
            // Both dimensions are resolved from width alone, which keeps the view square within
            // the limits of each spec.
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(width, heightMeasureSpec));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps rect in step with the laid-out size; until this runs, rect is empty.
        arc.updateBounds(w, h);
    }

}
