/*
 * A TextView that counts down in one-second steps. setTimes splits a number of seconds into day,
 * hour, minute and second fields. beginRun starts a chain in which run decrements the fields,
 * renders them as HTML with red numbers, and reposts itself through postDelayed. stopRun clears
 * the flag, so the next pass ends the chain. When the count reaches zero, the chain stops and
 * mDownTime.onFinish is called.
 */
package cn.raltelin.songhua_river_merchant.ui.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**倒计时*/
public class TimerTextView extends TextView implements Runnable {
    /** 天*/
    private int mday;
    /** 小时*/
    private int mhour;
    /** 分钟*/
    private int mmin;
    /** 秒*/
    private int msecond;
    /** 是否运行*/
    private boolean run = false;
    /** 自定义格式*/
    private String END;
    private static final String TAG = "TimerTextView";

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置时间
     *
     * @param second
     */
    public void setTimes(int second) {
        // For example, 90061 seconds gives 1 day. The hour is 3661 / 3600 = 1. The minute is 1501
        // % 60 = 1, and the second is 1.
        mday = second / (24 * 60 * 60);
        mhour = (second % (24 * 60 * 60)) / (60 * 60);
        mmin = second / 60 % 60;
        msecond = second % 60;
    }

    /**
     * 开始计算时间
     */
    private void ComputeTime() {
        // Borrows down through the units. For example, 1d 0h 0m 0s becomes 0d 23h 59m 59s. At zero it stays at zero.
        if (mday == 0 && mhour == 0 && mmin == 0 && msecond == 0) {
            return;
        }
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    mhour = 23;
                    mday--;
                }
            }
        }

    }

    public boolean isRun() {
        return run;
    }

    /**
     * 开始运行
     *
     * @param END 自定义文本
     */
    public void beginRun(String END) {
        run = true;
        this.END = END;
        // Clearing any pending callback keeps a single chain running even if beginRun is called
        // again.
        removeCallbacks(this);
        // run() decrements before it draws, so setTimes(10) first shows 9.
        run();
    }

    /**
     * 停止运行
     */
    public void stopRun() {
        // Only the flag is cleared. A pass that is already posted sees it, removes the callbacks
        // and draws nothing.
        run = false;
    }

    @Override
    public void run() {
        if (run) {
            ComputeTime();
            String s;
            //red:D71F36
            if (mday == 0 && mhour == 0 && mmin == 0) {
                s = "<font color='#D71F36'>" + msecond + "</font>秒" + END;
            } else if (mday == 0 && mhour == 0) {
                s = "<font color='#D71F36'>" + mmin + "</font>分<font color='#D71F36'>" + msecond + "</font>秒" + END;
            } else if (mday == 0) {
                s = "<font color='#D71F36'>" + mhour + "</font>小时<font color='#D71F36'>" + mmin + "</font>分<font color='#D71F36'>" + msecond + "</font>秒" + END;
            } else {
                s = "<font color='#D71F36'>" + mday + "</font>天<font color='#D71F36'>" + mhour + "</font>小时<font color='#D71F36'>" + mmin + "</font>分<font color='#D71F36'>" + msecond + "</font>秒" + END;
            }
            setText(Html.fromHtml(s));
            // The chain reposts while any unit is above zero. On the pass that reaches zero, it
            // stops and notifies the listener once.
            if (mday > 0 || mhour > 0 || mmin > 0 || msecond > 0) {
                postDelayed(this, 1000);
            } else {//结束了
                stopRun();
                mDownTime.onFinish();
            }

        } else {
            removeCallbacks(this);
        }
    }

    /**
     * A no-op default lets the chain finish even when no listener has been set.
     */
    private onDownTime mDownTime = new onDownTime() {

        @Override
        public void onFinish() {

        }
    };

    public interface onDownTime {
        void onFinish();
    }

    public void onDownTime(onDownTime mDownTime) {
        this.mDownTime = mDownTime;
    }

}
