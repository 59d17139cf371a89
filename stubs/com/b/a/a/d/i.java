// Stand-in for the mobile-services client library's table class (obfuscated com.b.a.a.d.i):
// reads rows from <url>/tables/<SimpleClassName> and converts them with Gson.
package com.b.a.a.d;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Function;

public class i<T> {

    private final Function<String, ListenableFuture<JsonElement>> get;
    private final Class<T> type;
    private final Gson gson = new Gson();

    /** get: the client's GET of a path below its URL. */
    public i(Function<String, ListenableFuture<JsonElement>> get, Class<T> type) {
        this.get = get;
        this.type = type;
    }

    public ListenableFuture<T> find(String id) {
        String path = "/tables/" + type.getSimpleName() + "/" + URLEncoder.encode(id, StandardCharsets.UTF_8);
        return Futures.transform(get.apply(path), json -> gson.fromJson(json, type),
                MoreExecutors.directExecutor());
    }

    @SuppressWarnings("unchecked")
    public ListenableFuture<List<T>> findAll() {
        return Futures.transform(get.apply("/tables/" + type.getSimpleName()),
                json -> (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType()),
                MoreExecutors.directExecutor());
    }
}
