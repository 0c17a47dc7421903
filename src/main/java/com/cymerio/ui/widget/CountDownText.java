/*
 * Runs the countdown on a Handler on the main looper, one tick per second, and timeLeft is its
 * only state: above zero means it is counting. setup starts or restarts the count, tick steps it
 * and puts the idle text back at zero, and setEnabled refuses to enable the view while counting.
 * Leaving the window drops the pending tick.
 */
package com.cymerio.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that counts seconds down once setup is called: it shows the time left (through its
 * formatter, or as "59s"), stays disabled while counting, and shows its own text again at the end.
 */
public class CountDownText extends AppCompatTextView {

    /** Turns the seconds left into the text shown. */
    public interface CountDownTextFormatter {
        CharSequence format(long timeLeft);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks finds exactly what postDelayed queued.
     */
    private final Runnable tick = this::tick;
    private CountDownTextFormatter uiListener;
    /**
     * The text shown before the first setup, put back when the count ends.
     */
    private CharSequence idleText;
    private long timeLeft;

    public CountDownText(Context context) {
        super(context);
    }

    public CountDownText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextFormatter getUiListener() {
        return uiListener;
    }

    public void setUiListener(CountDownTextFormatter uiListener) {
        this.uiListener = uiListener;
    }

    public boolean isCountingDown() {
        return timeLeft > 0;
    }

    public void setup(long seconds) {
        handler.removeCallbacks(tick);
        // A restart during a count keeps the first idle text instead of saving something like
        // "42s" as the idle text.
        if (!isCountingDown()) {
            idleText = getText();
        }
        timeLeft = seconds;
        setEnabled(false);
        show();
        handler.postDelayed(tick, 1000);
    }

    private void tick() {
        // Example: setup(3) shows 3s, then 2s and 1s a second apart, and a second later the idle
        // text. setup(0) shows 0s once before the idle text.
        timeLeft--;
        if (timeLeft > 0) {
            show();
            handler.postDelayed(tick, 1000);
        } else {
            // Clears a count that went below zero, so isCountingDown is already false when
            // setEnabled(true) runs.
            timeLeft = 0;
            setText(idleText);
            setEnabled(true);
        }
    }

    private void show() {
        setText(uiListener != null ? uiListener.format(timeLeft) : timeLeft + "s");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // a running countdown keeps the text disabled
        super.setEnabled(enabled && !isCountingDown());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
