package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for com.zhy:okhttputils (OkHttpUtils), which the package registry does not serve. Just
 * OkHttpUtils.get().url(u).build().execute(FileCallBack): a GET through okhttp3 whose body is saved
 * by the FileCallBack; every callback runs on the main thread.
 */
public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Runs the request in the background. A failed call, a non-2xx answer or a failed write
         * ends in onError; else inProgress while saving and onResponse with the saved file.
         */
        public void execute(final FileCallBack callback) {
            final int id = 0;
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    mainHandler.post(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response's code is : " + response.code());
                        }
                        final File file = callback.saveFile(response, id);
                        mainHandler.post(() -> callback.onResponse(file, id));
                    } catch (final Exception e) {
                        mainHandler.post(() -> callback.onError(call, e, id));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
