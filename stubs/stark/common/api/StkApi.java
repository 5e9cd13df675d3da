/*
 * Stand-in for the maker's resource API client (stark.common, not served): an HTTP GET of the url
 * with the parameters, whose JSON answer {"code": 0, "msg": …, "data": [resources]} becomes the
 * resource list, handed on on the main thread. The system property stk.api.base, or else the
 * environment variable STK_API_BASE (e.g. http://127.0.0.1:8765), replaces the url's scheme and
 * host, so that the resource server stand-in in stubs/resourceserver answers.
 */
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResourceBean;

public class StkApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<List<StkResourceBean>> callback) {
        Observable.fromCallable(() -> fetch(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> callback.onResult(true, "", list), e -> callback.onResult(false, String.valueOf(e.getMessage()), null));
    }

    private static List<StkResourceBean> fetch(String url, Map<String, String> params) throws Exception {
        String base = System.getProperty("stk.api.base", System.getenv("STK_API_BASE"));
        StringBuilder full = new StringBuilder(base == null ? url : url.replaceFirst("^https?://[^/]+", base));
        char separator = '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            full.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(full.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        JsonObject answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        connection.disconnect();
        if (status != 200 || answer.get("code").getAsInt() != 0) {
            throw new IllegalStateException(answer.get("msg").getAsString());
        }
        return new Gson().fromJson(answer.get("data"), new TypeToken<List<StkResourceBean>>() { }.getType());
    }
}
