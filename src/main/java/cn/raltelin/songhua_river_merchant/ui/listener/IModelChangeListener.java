package cn.raltelin.songhua_river_merchant.ui.listener;

import android.view.View;

/**
 * 接口回调，用于Model层与Activity层交互
 * 
 */
public interface IModelChangeListener {

    /**
     * 请求数据发生错误情况的回调方法
     * 
     * @param code 请求标识
     * @param e 异常对象
     */
    public void onFailure(int code, Exception e);

    /**
     * 请求数据成功回调方法
     * 
     * @param code 请求标识
     * @param result 数据实体对象
     */
    public void onSuccess(int code, Object result);

    /**
     * 带视图的成功回调方法
     * 
     * @param code 请求标识
     * @param result 数据实体对象
     * @param view 相关视图
     * @param value 附加值
     */
    public void onSuccess(int code, Object result, View view, int value);

}
