/*
 * An ImageView that draws its normal image and, while playing is true, an android.graphics.Movie
 * from the movie field on top of it. Each draw picks a frame from the time elapsed since
 * movieStart, scales it to the canvas width using movieWidth, and calls invalidate so the next
 * frame follows. After movieDuration it holds the first frame; with loopGap 0 or more it restarts
 * once that gap has passed.
 */
package com.alibaba.security.biometrics.face.auth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import guard.seed.shared.runtime.values.AuthConstants;

public class GifImageView extends ImageView {

    public Movie movie;
    public long movieStart;
    public int movieDuration;
    public int movieWidth;
    public boolean playing;
    /**
     * A value of -1 keeps the first frame after one pass; 0 or more is the pause in milliseconds
     * before playback restarts.
     */
    public long loopGap = -1;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(final Canvas canvas) {

        int seed = AuthConstants.gifDrawSeed;
        if(seed * seed  >= 0) {
            super.onDraw(canvas);
            // Any Throwable from drawing the movie is logged, and the image already drawn by super
            // stays in place.
            try {
                if (movie != null && playing) {
                    playMovie(canvas);
                }
            } catch (Throwable e) {
                Log.e("GifImageView", "onDraw error");
                e.printStackTrace();
            }
        }
    }

    private void playMovie(Canvas canvas) {
        int seed = AuthConstants.gifPlaySeed;
        if((seed + seed * seed + 7) % 81 != 0) {
            Log.e("GifImageView", "playMovie");
            long now = SystemClock.uptimeMillis();
            // A value of 0 marks a fresh start, so the first frame drawn sets the clock.
            if (movieStart == 0) {
                movieStart = now;
            }
            int relTime = (int) (now - movieStart);
            float scale = 1.0f;
            if (movieWidth > 0) {
                // A 100-pixel-wide movie on a 300-pixel canvas gives a scale of 3; a movieWidth of
                // 0 keeps the scale at 1.
                scale = canvas.getWidth() * 1.f / movieWidth;
            }
            canvas.scale(scale, scale);
            if (now - movieStart >= movieDuration) {
                Log.e("GifImageView", "(now - movieStart) >= movieDuration");
                movie.setTime(0);
                movie.draw(canvas, 0, 0);
                // With duration 1000 and loopGap 500, the first frame shows from 1000 to 1499 ms;
                // at 1500 ms movieStart resets, and the next draw starts over.
                if (loopGap >= 0 && now - movieStart >= movieDuration + loopGap) {
                    movieStart = 0;
                }
                invalidate();
            } else {
                Log.e("GifImageView", "(now - movieStart) < movieDuration");
                movie.setTime(relTime);
                movie.draw(canvas, 0, 0);
                invalidate();
            }
        }
    }
}
