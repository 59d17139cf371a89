// Stand-in for the mobile-services client library (obfuscated class com.b.a.a.b_2), which
// cannot be had: plain HttpURLConnection calls to <url>/api/<name> and <url>/tables/<name>.
package com.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.b.a.a.d.i;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {

    private final String url;
    private final ExecutorService executor =
            Executors.newCachedThreadPool(new ThreadFactoryBuilder().setDaemon(true).build());
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /**
     * The context argument is ignored in this stub, which only checks that the URL parses; the
     * library client keeps the context it is given.
     */
    public b_2(String url, Context context) throws MalformedURLException {
        new URL(url);
        this.url = url;
    }

    /** The table of the given class, named by its simple name. */
    public <T> i<T> a(Class<T> type) {
        return new i<T>(path -> request("GET", path), type);
    }

    /** Calls <url>/api/<api> with the parameters in the query string. */
    public ListenableFuture<JsonElement> invokeApi(String api, String method,
                                                   List<Pair<String, String>> parameters) {
        StringBuilder path = new StringBuilder("/api/").append(api);
        for (int n = 0; n < parameters.size(); n++) {
            Pair<String, String> parameter = parameters.get(n);
            path.append(n == 0 ? '?' : '&')
                    .append(URLEncoder.encode(parameter.first, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(parameter.second, StandardCharsets.UTF_8));
        }
        return request(method, path.toString());
    }

    /** Does the HTTP on the executor; the future completes on the main thread. */
    private ListenableFuture<JsonElement> request(String method, String path) {
        SettableFuture<JsonElement> future = SettableFuture.create();
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
                connection.setRequestMethod(method);
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new IOException("HTTP status " + status + " for " + method + " " + path);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    JsonElement json = JsonParser.parseReader(reader);
                    mainThread.post(() -> future.set(json));
                }
            } catch (Exception e) {
                mainThread.post(() -> future.setException(e));
            }
        });
        return future;
    }
}
