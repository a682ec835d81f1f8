/*
 * Volley error callback for the feedback POST: whatever the failure, it ignores the error details
 * and shows the localized feedback-error message as an error toast through the ActivityHelper.
 */
package app.feedback.ui;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

final class FeedbackErrorListener implements Response.ErrorListener {

    final ActivityHelper messenger;
    final Context context;

    FeedbackErrorListener(ActivityHelper messenger, Context context) {
        this.messenger = messenger;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        messenger.showErrorToast(context.getString(R.string.message_gbook_error));
    }
}
