/*
 * Sends a user's feedback as a JSON POST to the URL held in a string resource, built from four
 * text fields, and reports the outcome with a toast. ThankYouListener handles success and
 * FeedbackErrorListener handles failure; both get the same ActivityHelper and the application
 * context.
 */
package app.feedback.ui;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackSubmitter {

    public static void submitFeedback(Activity activity,
                                      String userName, String userEmail,
                                      String message, String numberStars) {

        String url;

        ActivityHelper messenger = new ActivityHelper(activity);

        // The application context, not the Activity, is what the queue and both listeners hold.
        Context context = activity.getApplicationContext();

        url = context.getString(R.string.default_url_gbook);

        Map<String, String> params = new HashMap<>();

        // A new request queue is created on every call; nothing is sent until the request is added
        // at the end.
        RequestQueue queue = Volley.newRequestQueue(context);

        // These keys become the JSON body fields; numberStars goes as a string, e.g.
        // {"rating":"4"}.
        params.put("name", userName);
        params.put("email", userEmail);
        params.put("message", message);
        params.put("rating", numberStars);

        JsonObjectRequest postRequest = new JsonObjectRequest(Method.POST, url,
                new JSONObject(params),
                new ThankYouListener(messenger, context),
                // Listener for failed POST submission
                new FeedbackErrorListener(messenger, context)
        );


        // Adding starts the asynchronous send, so the method returns at once and the toast comes
        // later from one of the listeners, which Volley calls on the main thread.
        queue.add(postRequest);
    }
}
