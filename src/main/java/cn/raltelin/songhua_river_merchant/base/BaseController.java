/*
 * Base class for controllers that turn a UI action into an HTTP call through OkHttpUtils and route
 * the outcome back to one IModelChangeListener. A subclass implements handleMessage, which
 * sendAsyncMessage forwards to, and from there calls one of the request helpers with an action
 * code from Constant. Each helper wraps that code in a ResultCallback, so success or failure
 * reaches the listener tagged with the same code. When a callback reports an expired token, the
 * helper opens the login screen and sets isLogin to false in the data preferences. The listener
 * must be set before any response arrives, and the weakly held context must still be reachable
 * then.
 */
package cn.raltelin.songhua_river_merchant.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.ui.activity.LoginActivity;
import cn.raltelin.songhua_river_merchant.ui.listener.IModelChangeListener;
import cn.raltelin.utils.OkHttpUtils;

import com.example.library.utils.SharedPrefrencesUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * Controller层基类
 *
 */

public abstract class BaseController {

    /**
     * Read by every callback at the moment it fires, not when the request is made. Replacing it
     * with setIModelChangeListener therefore redirects the results of requests already in flight.
     */
    IModelChangeListener mListener;
    /**
     * Held weakly so a pending request does not keep the context alive. get() returns null once
     * the context is collected, and both startLoginActivity and the preference writes depend on
     * it.
     */
    protected WeakReference<Context> mWeakReference;

    public BaseController(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    /**
     * 发送异步消息
     */
    public void sendAsyncMessage(int action, Object... args) {
        // Calls handleMessage directly on the caller's thread. Any asynchrony comes from the
        // request helpers that a subclass invokes from there.
        handleMessage(action, args);
    }
    public abstract void handleMessage(int action, Object... args);

    /**
     * 设置Controller-Model之间的监听器
     */
    public void setIModelChangeListener(IModelChangeListener listener) {
        mListener = listener;
    }


    /**
     * get请求，并且指定返回的数据类型
     *
     * @param clazz  返回的数据类型的字节码对象
     */
    protected void GetRequest(String url, final int action, Class clazz) {
        // The action is a final parameter so the anonymous callback can capture it and return it
        // with the result, which lets one listener tell apart several requests that are running at
        // the same time.
        OkHttpUtils.get(url, new OkHttpUtils.ResultCallback(clazz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                // The login screen is started before the flag is written. startLoginActivity also
                // writes isLogin as false, so the flag is false either way once this returns.
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(), "data", "isLogin", false);
            }
        });
    }

    protected void GetRequest(String url, final int action) {
        // Fixes the response type to String.class for callers that don't name a class.
        GetRequest(url, action, String.class);
    }

    /**
     * Post请求，并且指定返回的数据类型
     */
    protected void PostRequest(String url, List<OkHttpUtils.Param> params, final int action, Class clazz) {
        OkHttpUtils.post(url, new OkHttpUtils.ResultCallback(clazz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(), "data", "isLogin", false);
            }
        }, params);
    }


    protected void PostRequest(String url, List<OkHttpUtils.Param> params, final int action, Class clazz, final TextView tv) {
        OkHttpUtils.post(url, new OkHttpUtils.ResultCallback(clazz) {
            @Override
            public void onSuccess(Object response) {
                // Hands the TextView back with the result and a fixed position of 0, so this
                // overload reaches the same four-argument onSuccess as the View-and-position
                // overload below.
                mListener.onSuccess(action, response, tv,0);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(), "data", "isLogin", false);
            }
        }, params);
    }

    protected void PostRequest(String url, List<OkHttpUtils.Param> params, final int action, Class clazz, final View tv,final int pos) {
        OkHttpUtils.post(url, new OkHttpUtils.ResultCallback(clazz) {
            @Override
            public void onSuccess(Object response) {
                // Passes the caller's view and position straight through. For example, an adapter
                // can send pos 3 and update that row's view when the response arrives. Failures
                // still go to the two-argument onFailure, which carries neither value.
                mListener.onSuccess(action, response, tv,pos);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(), "data", "isLogin", false);
            }
        }, params);
    }

    /**
     * Post请求，返回String类型的数据
     */
    protected void PostRequest(String url, List<OkHttpUtils.Param> params, final int action) {
        PostRequest(url, params, action, String.class);
    }


    /**
     * Post提交JSON请求，并且指定返回的数据类型
     */
    protected void postJsonRequest(String url, Object object, Class clazz, final int action) {
        // The body is an arbitrary object given to OkHttpUtils.postJson rather than a parameter
        // list. The response class comes before the action code here, the reverse of the
        // PostRequest argument order.
        OkHttpUtils.postJson(url, new OkHttpUtils.ResultCallback(clazz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(), "data", "isLogin", false);
            }
        }, object);
    }

    protected void postJsonRequest(String url, Object object, Class clazz, final int action,final View v,final int pos) {
        OkHttpUtils.postJson(url, new OkHttpUtils.ResultCallback(clazz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response ,v,pos);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(), "data", "isLogin", false);
            }
        }, object);
    }

    protected void PostRequest(String url, HashMap<String, Object> map, File file, final int action, Class clz) {
        // Sends the map's fields together with a single file through OkHttpUtils.post. The
        // listener receives only the action code and the response, not the file.
        OkHttpUtils.post(url, new OkHttpUtils.ResultCallback(clz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(),"data","isLogin",false);
            }
        }, map, file);
    }

    protected void PostRequestPic(String url, HashMap<String, Object> map, File file, final int action, Class clz) {
        // Same map-plus-file arguments as the PostRequest overload above, but sent through
        // OkHttpUtils.postPic instead of post.
        OkHttpUtils.postPic(url, new OkHttpUtils.ResultCallback(clz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(),"data","isLogin",false);
            }
        }, map, file);
    }


    protected void PostRequestPic(String url, List<File> file, final int action, Class clz) {
        // Sends only the list of files, with no accompanying fields, so the callback is the one
        // thing that carries the action code.
        OkHttpUtils.postPic(url, new OkHttpUtils.ResultCallback(clz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(),"data","isLogin",false);
            }
        }, file);
    }

    protected void PostRequestPic(String url, HashMap<String, Object> map, List<File> file, final int action, Class clz) {
        OkHttpUtils.postPic(url, new OkHttpUtils.ResultCallback(clz) {
            @Override
            public void onSuccess(Object response) {
                mListener.onSuccess(action, response);
            }

            @Override
            public void onFailure(Exception e) {
                mListener.onFailure(action, e);
            }

            @Override
            public void ToKenExpired() {
                startLoginActivity();
                SharedPrefrencesUtil.saveData(mWeakReference.get(),"data","isLogin",false);
            }
        }, map, file);
    }



    /**
     * 起登录activity
     */
    private void startLoginActivity() {
        Intent intent;
        Bundle mBundle = new Bundle();
        // Gives the login screen LoginActivity.FLAG under the key action, so it can tell how it
        // was opened.
        mBundle.putInt("action",LoginActivity.FLAG);
        intent = new Intent(mWeakReference.get(), LoginActivity.class);
        intent.putExtras(mBundle);
        SharedPrefrencesUtil.saveData(mWeakReference.get(), "data", "isLogin", false);
        // Calls get() again rather than reusing a local variable, so the context must stay
        // reachable for the whole method, not just when the intent is built.
        mWeakReference.get().startActivity(intent);
    }
}
