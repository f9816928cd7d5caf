package cn.raltelin.songhua_river_merchant.ui.listener;

import android.widget.Button;

/**
 * 按钮点击回调接口
 * 
 */
public interface ISendListener {

    /**
     * 按钮点击时的回调方法
     * @param button 被点击的按钮
     * @param id 标识
     */
    public void clickOn(Button button, int id);

}
