/*
 * Static helpers for JSON, Base64 path segments, article HTML and the video cache path, all
 * sharing one Gson.
 */
package com.w.xg.util;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.Charset;

public class XGUtil {
    private static final Gson GSON = new Gson();

    /**
     * Null for a reply that doesn't parse.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            // Any Gson runtime exception, such as a syntax error, becomes null, so callers check
            // one value.
            return GSON.fromJson(json, classOfT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJsonByTypeToken(String json, TypeToken<T> typeToken) {
        // Unlike fromJson, this throws on a malformed reply; the token keeps generic arguments
        // that a Class cannot carry.
        return GSON.fromJson(json, typeToken.getType());
    }

    /**
     * URL-safe Base64 of the UTF-8 text, for a path segment of the app's API.
     */
    public static String encode(String text) {
        // '+' and '/' become '-' and '_', the '=' padding stays, and NO_WRAP drops the line
        // breaks.
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * The article body as a page that fits the screen's width.
     */
    public static String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    public static String getVideoPath(Context context) {
        // Only builds the path; nothing here creates the directory.
        return context.getCacheDir().getAbsolutePath() + File.separator + "video";
    }
}
