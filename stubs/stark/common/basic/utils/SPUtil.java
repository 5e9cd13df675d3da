/*
 * Stand-in for the maker's preferences helper (stark.common, not served): keeps one object per
 * type as JSON in the app's SharedPreferences, so every screen that asks for a type sees the same
 * object.
 */
package stark.common.basic.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {
    private static final String NAME = "stk_sp";
    private static final Gson GSON = new Gson();

    public static <T> T getObject(Context context, Type type) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(type.toString(), null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object object, Type type) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(type.toString(), GSON.toJson(object, type)).apply();
    }
}
