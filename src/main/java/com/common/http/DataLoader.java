/*
 * Runs each server task off the main thread. startTaskForResult tells the listener it has started,
 * copies the params and adds the signed-in token, then a pooled thread posts them and parses the
 * reply as a JSONObject. The outcome, either the reply or the exception, reaches taskFinished
 * through a main-looper Handler. The token is read again on every call from the user-info JSON
 * kept in shared preferences.
 */
package com.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.common.util.Utils;
import com.elmevia.model.Configs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Description:网络请求，参数以表单 POST 到 Configs.ServerUrl + 任务路径，结果回到主线程
 */
public class DataLoader {

    /**
     * The sign-in keeps the signed-in user's info, a JSON text, under UserInfoKey in these
     * preferences; the token sent with every request is read from it.
     */
    public static final String UserInfoPrefs = "user_info";
    public static final String UserInfoKey = "userInfo";

    private static DataLoader mInstance;

    /**
     * Start.settle reads this field by name through reflection and casts it to ThreadPoolExecutor,
     * which newCachedThreadPool returns; the pool makes one thread per concurrent task with no
     * upper bound.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized DataLoader getInstance() {
        if (mInstance == null) {
            mInstance = new DataLoader();
        }
        return mInstance;
    }

    public void startTaskForResult(final TaskType taskType, HashMap<String, Object> params, final TaskListener listener) {
        // Called on the caller's thread before any work is queued, so it always comes before
        // taskFinished.
        listener.taskStarted(taskType);
        // The copy leaves the caller's map unchanged and unshared with the worker thread; a null
        // params becomes an empty form.
        final HashMap<String, Object> body = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
        // Overwrites any token the caller passed; when no one is signed in, the empty string is
        // sent.
        body.put("token", getUsetInfoKey("token"));
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                boolean isSuccess;
                try {
                    // Any failure, such as a timeout, a non-200 status or a reply that isn't a
                    // JSON object, becomes the result with isSuccess false.
                    result = post(Configs.ServerUrl + taskType.getPath(), body);
                    isSuccess = true;
                } catch (Exception e) {
                    result = e;
                    isSuccess = false;
                }
                final Object finalResult = result;
                final boolean finalSuccess = isSuccess;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.taskFinished(taskType, finalResult, finalSuccess);
                    }
                });
            }
        });
    }

    private JSONObject post(String url, HashMap<String, Object> params) throws Exception {
        StringBuilder form = new StringBuilder();
        // HashMap order decides the order of the fields. URLEncoder turns a space into +, so
        // pageNum 2 and token "a b" could give pageNum=2&token=a+b, and a null value is sent as
        // the text null.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            // A JSONArray's toString is its JSON text.
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Configs.TimeOut is taken as seconds.
        connection.setConnectTimeout(Configs.TimeOut * 1000);
        connection.setReadTimeout(Configs.TimeOut * 1000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try {
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(bytes.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    private JSONObject getUserInfo() {
        String info = Utils.getContext().getSharedPreferences(UserInfoPrefs, Context.MODE_PRIVATE).getString(UserInfoKey, null);
        try {
            // Stored info that doesn't parse counts as signed out, the same as no info.
            return info == null ? null : new JSONObject(info);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * A field of the signed-in user's info, "" when signed out or absent.
     */
    public String getUsetInfoKey(String key) {
        JSONObject info = getUserInfo();
        return info == null ? "" : info.optString(key, "");
    }
}
