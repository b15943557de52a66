/*
 * A single timer field holds the countdown: startTimer replaces any running timer, onFinish clears
 * the field and re-enables the view, and detaching from the window cancels it.
 */
package com.yd.common.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * "Send code" button: startTimer() disables it for 60 seconds while showing the seconds left
 * ("59秒"), then enables it again as "重新发送".
 */
public class ValidePhoneView extends TextView {
    private CountDownTimer timer;

    public ValidePhoneView(Context context) {
        super(context);
    }

    public ValidePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        // Cancelling the old timer first stops two countdowns from writing the text in turn.
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,600 ms left shows "59秒".
                setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText("重新发送");
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Cancelling stops onTick and onFinish from changing the view after it has left the
            // window.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
