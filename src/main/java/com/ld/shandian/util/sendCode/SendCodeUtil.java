/*
 * Turns a TextView into a resend button with a countdown. A click reaches the listener only while
 * no countdown is running. The caller starts the countdown with starTime once a send succeeds.
 * starTime disables the button and posts tick on the view every second until stop brings back the
 * text captured in the constructor.
 */
package com.ld.shandian.util.sendCode;

import android.view.View;
import android.widget.TextView;

/**
 * 发送验证码按钮：点击时回调 {@link OnSendHttpListener}，发送成功后由调用方 starTime 开始倒计时。
 */
public class SendCodeUtil {
    private final TextView sendButton;
    private final CharSequence normalText;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With starTime(60) the button shows 60, then 59, down to 1, one second apart. The
            // tick that brings seconds to 0 calls stop instead of posting again.
            seconds--;
            if (seconds <= 0) {
                stop();
            } else {
                sendButton.setText(seconds + "秒后重新发送");
                sendButton.postDelayed(this, 1000);
            }
        }
    };

    public SendCodeUtil(TextView sendButton, final OnSendHttpListener listener) {
        this.sendButton = sendButton;
        this.normalText = sendButton.getText();
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 倒计时中不能再次发送
                if (seconds > 0) return;
                listener.onClick(sendButton.getText().toString());
            }
        });
    }

    /**
     * 开始倒计时
     *
     * @param seconds 秒数
     */
    public void starTime(int seconds) {
        // Removing any pending tick first means a second starTime restarts the count instead of
        // running two countdowns that each take a second off.
        sendButton.removeCallbacks(tick);
        this.seconds = seconds;
        sendButton.setEnabled(false);
        sendButton.setText(seconds + "秒后重新发送");
        sendButton.postDelayed(tick, 1000);
    }

    private void stop() {
        seconds = 0;
        sendButton.setEnabled(true);
        sendButton.setText(normalText);
    }
}
