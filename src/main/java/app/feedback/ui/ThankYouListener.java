/*
 * Volley success callback for the feedback POST: it ignores the JSON reply body and shows the
 * localized thank-you message as a success toast through the ActivityHelper.
 */
package app.feedback.ui;

import android.content.Context;

import com.android.volley.Response;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import org.json.JSONObject;

final class ThankYouListener implements Response.Listener<JSONObject> {

    final ActivityHelper messenger;
    final Context context;

    ThankYouListener(ActivityHelper messenger, Context context) {
        this.messenger = messenger;
        this.context = context;
    }

    @Override
    public void onResponse(JSONObject response) {

        messenger.showSuccessToast(context.getString(R.string.message_gbook_thank_you));
    }
}
