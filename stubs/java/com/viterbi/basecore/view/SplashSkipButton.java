package com.viterbi.basecore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the base library com.viterbi.basecore: the splash screen's skip button. Once
 * started it counts down one step a second, showing "跳过 n", and reports the end at zero.
 */
public class SplashSkipButton extends AppCompatTextView {
    private static final int SECONDS = 5;
    private int remaining;
    private CountdownListener countdownListener;

    public interface CountdownListener {
        void onStart();

        void onCountdownEnd();

        void onPause();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                setText("跳过 " + remaining);
                postDelayed(this, 1000);
            } else if (countdownListener != null) {
                countdownListener.onCountdownEnd();
            }
        }
    };

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    public void startCountdown() {
        removeCallbacks(tick);
        remaining = SECONDS;
        setText("跳过 " + remaining);
        postDelayed(tick, 1000);
        if (countdownListener != null) {
            countdownListener.onStart();
        }
    }

    /** A button taken off the screen stops counting. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (remaining > 0) {
            removeCallbacks(tick);
            if (countdownListener != null) {
                countdownListener.onPause();
            }
        }
    }
}
