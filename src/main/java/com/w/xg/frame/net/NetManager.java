/*
 * Keeps one shared Volley request queue behind a lazily created instance and sends JSON or form
 * POST requests whose response text goes to a callback. init or getInstance must run with a
 * Context before any request. The first Context creates the queue, and later Contexts are ignored
 * because the stored instance is returned. JSON failures are only logged, while form failures also
 * call back with null.
 */
package com.w.xg.frame.net;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.w.xg.frame.base.CallBackObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NetManager<T> {

    private static NetManager instance = null;
    private Context context;

    public static void init(Context context) {
        getInstance(context);
    }

    /**
     * Builds the instance only while none exists, so the Context passed on later calls has no
     * effect.
     */
    public static NetManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetManager(context);
            return instance;
        }
        return instance;
    }

    private RequestQueue mQueue = null;

    public NetManager(Context context) {
        this.context = context;
        mQueue = Volley.newRequestQueue(context);
    }

    public void postRequest(Request<?> request) {
        mQueue.add(request);
    }

    private final int DEFAULT_MAX_RETRIES = 3;

    /**
     * A null body becomes an empty JSON object, so a body is always sent. On success the response
     * JSON is turned into text and cast to T, so callers must use a String type. On error only a
     * log line is written and the callback is never called.
     */
    private void postRequestJson(String url, int method, JSONObject jsonObject, final CallBackObject<T> callBack) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonRequest<JSONObject> objRequest = new JsonObjectRequest(method,
                url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                Log.e("TAG", "response -> " + response.toString());
                if (callBack != null) callBack.CallBackData((T) response.toString());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
            }
        }) {

        };
        mQueue.add(objRequest);
    }

    public void postRequestJson(String url, JSONObject jsonObject, final CallBackObject<T> callBack) {
        postRequestJson(url, Request.Method.POST, jsonObject, callBack);
    }

    /**
     * The callback gets the body text on success or null on any Volley error, so callers must read
     * null as failure.
     */
    public void postRequestMap(String url, final HashMap<String, String> map, final CallBackObject<String> callBack) {
        StringRequest objRequest = new StringRequest(Request.Method.POST,
                url, new Response.Listener() {

            @Override
            public void onResponse(Object response) {

                if (null != callBack && response != null)
                    callBack.CallBackData(response.toString());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
                if (null != callBack)
                    callBack.CallBackData(null);
            }
        }) {

            @Override
            protected Map getParams() {

                // A null map becomes an empty one, so the request still posts, with no parameters.
                if (map == null) {
                    return new HashMap();
                }
                return map;
            }

        };

        mQueue.add(objRequest);
    }

}
