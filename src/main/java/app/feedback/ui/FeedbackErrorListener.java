package app.feedback.ui;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.MessageHelper;

/**
 * Volley failure callback. Every error, whether network, timeout, HTTP status or parse, shows the
 * same generic message.
 */
final class FeedbackErrorListener implements Response.ErrorListener {

    final MessageHelper messenger;
    final Context context;

    FeedbackErrorListener(MessageHelper messenger, Context context) {
        this.messenger = messenger;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        messenger.showError(context.getString(R.string.message_gbook_error));
    }
}
