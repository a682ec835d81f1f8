/*
 * Sends a user's name, email, message and rating as a JSON POST to a fixed guestbook endpoint
 * through Volley, and reports the outcome with a custom toast. The call returns at once; exactly
 * one of the two listeners runs later.
 */
package com.jallezo.herbert.helper;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.jallezo.herbert.R;
import com.jallezo.herbert.utils.ViewUI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HelperVolley {

    public static void postFeedback(final Context context, String name, String email, String message, String rating) {
        String url = "https://feedback.example/gbook/gbook.php";
        Map<String, String> params = new HashMap<>();
        // A new request queue is created, and started by Volley.newRequestQueue, on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        params.put("name", name);
        params.put("email", email);
        params.put("message", message);
        params.put("rating", rating);

        // The map becomes a JSON body with four string fields. onResponse runs only if the reply
        // parses as a JSON object; otherwise the error listener receives the failure.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // context is cast to Activity here and in the error listener, so callers
                        // must pass an Activity or the callback throws ClassCastException.
                        ViewUI.customToast((Activity) context, context.getString(R.string.message_gbook_thank_you));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ViewUI.customToast((Activity) context, context.getString(R.string.message_gbook_error));
            }
        });

        requestQueue.add(jsObjRequest);
    }
}
