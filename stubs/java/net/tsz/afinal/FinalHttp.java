// Stand-in for afinal's FinalHttp (net.tsz.afinal; not served): real HTTP through OkHttp. post() sends the
// params as an urlencoded form, or as multipart/form-data when a file is among them, with the headers added,
// on OkHttp's background threads, and answers the callback on the main thread: onSuccess with the body for a
// 2xx status, else onFailure with the status (or 0 when no answer came).
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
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

public class FinalHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public <T> void post(String url, AjaxParams params, final AjaxCallBack<T> callBack) {
        Request.Builder request = new Request.Builder().url(url).post(body(params));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        // Only onSuccess or onFailure is called here; afinal's callback also gets onStart before
        // the request and loading progress during it.
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                answer(callBack, null, e, 0, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        answer(callBack, body, null, 0, null);
                    } else {
                        answer(callBack, null, new IOException("HTTP " + response.code()), response.code(), body);
                    }
                } catch (IOException e) {
                    answer(callBack, null, e, response.code(), String.valueOf(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static RequestBody body(AjaxParams params) {
        if (params.getFiles().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : params.getFields().entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : params.getFields().entrySet()) {
            multipart.addFormDataPart(field.getKey(), field.getValue());
        }
        for (Map.Entry<String, File> file : params.getFiles().entrySet()) {
            String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
            multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type),
                            file.getValue()));
        }
        return multipart.build();
    }

    @SuppressWarnings("unchecked")
    private static <T> void answer(final AjaxCallBack<T> callBack, final String body, final Throwable error,
                                   final int errorNo, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) callBack.onSuccess((T) body);
                else callBack.onFailure(error, errorNo, message);
            }
        });
    }
}
