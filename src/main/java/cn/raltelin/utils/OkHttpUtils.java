package cn.raltelin.utils;

import android.os.Handler;
import android.os.Looper;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.GBaseApp;

import com.example.library.utils.SharedPrefrencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous HTTP calls. Every request carries the saved login token as the header "token".
 * Replies are parsed with Gson into the callback's class, or handed over as text for String.class,
 * and the callback runs on the main thread. A reply whose top-level code is Constant.TOKEN_OVER
 * goes to ToKenExpired() instead of onSuccess().
 */
public class OkHttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    private static OkHttpClient mOkHttpClient = new OkHttpClient();
    private static Gson mGson = new Gson();

    public static void get(String url, ResultCallback callback) {
        Request request = newRequestBuilder(url).get().build();
        deliver(request, callback);
    }

    /**
     * Posts the parameters as a form. A null list posts an empty form.
     */
    public static void post(String url, ResultCallback callback, List<Param> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Param param : params) {
                builder.add(param.key, param.value);
            }
        }
        Request request = newRequestBuilder(url).post(builder.build()).build();
        deliver(request, callback);
    }

    public static void postJson(String url, ResultCallback callback, Object object) {
        RequestBody body = RequestBody.create(JSON, mGson.toJson(object));
        Request request = newRequestBuilder(url).post(body).build();
        deliver(request, callback);
    }

    /**
     * Multipart upload of the map's fields and one file in the part "file".
     */
    public static void post(String url, ResultCallback callback, HashMap<String, Object> map, File file) {
        MultipartBody.Builder builder = newMultipartBuilder(map);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(FILE, file));
        deliver(newRequestBuilder(url).post(builder.build()).build(), callback);
    }

    /**
     * Multipart upload of the map's fields and one picture in the part "file".
     */
    public static void postPic(String url, ResultCallback callback, HashMap<String, Object> map, File file) {
        post(url, callback, map, file);
    }

    /**
     * Multipart upload of the files, in list order, each in a part "files".
     */
    public static void postPic(String url, ResultCallback callback, List<File> files) {
        postPic(url, callback, null, files);
    }

    /**
     * Multipart upload of the map's fields and the files, in list order, each in a part "files".
     */
    public static void postPic(String url, ResultCallback callback, HashMap<String, Object> map, List<File> files) {
        MultipartBody.Builder builder = newMultipartBuilder(map);
        for (File file : files) {
            builder.addFormDataPart("files", file.getName(), RequestBody.create(FILE, file));
        }
        deliver(newRequestBuilder(url).post(builder.build()).build(), callback);
    }

    private static Request.Builder newRequestBuilder(String url) {
        String token = (String) SharedPrefrencesUtil.getData(GBaseApp.mContextGlobal, "data", "token", "");
        return new Request.Builder().url(url).header("token", token);
    }

    private static MultipartBody.Builder newMultipartBuilder(HashMap<String, Object> map) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder;
    }

    private static void deliver(Request request, final ResultCallback callback) {
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Object result;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body().string();
                    if (isTokenOver(body)) {
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.ToKenExpired();
                            }
                        });
                        return;
                    }
                    if (callback.mClazz == String.class) {
                        result = body;
                    } else {
                        result = mGson.fromJson(body, callback.mClazz);
                    }
                } catch (final Exception e) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                    return;
                } finally {
                    response.close();
                }
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }

    /**
     * True when the reply is a JSON object whose "code" is Constant.TOKEN_OVER. Replies that are
     * not such an object (raw text for String.class callers) are not expiry.
     */
    private static boolean isTokenOver(String body) {
        try {
            JsonElement element = new JsonParser().parse(body);
            return element.isJsonObject()
                    && element.getAsJsonObject().has("code")
                    && element.getAsJsonObject().get("code").getAsInt() == Constant.TOKEN_OVER;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * One form parameter.
     */
    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Receives the reply on the main thread: the parsed object (or the text for String.class), a
     * failure, or the token expiry.
     */
    public static abstract class ResultCallback {
        Class<?> mClazz;

        public ResultCallback(Class<?> clazz) {
            mClazz = clazz;
        }

        public abstract void onSuccess(Object response);

        public abstract void onFailure(Exception e);

        public abstract void ToKenExpired();
    }
}
