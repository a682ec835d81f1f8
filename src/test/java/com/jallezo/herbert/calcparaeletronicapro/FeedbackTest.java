/*
 * Exercises the low-rating path of the home screen's rate dialog against a local AppServer.
 * rateThreeStars opens the rate dialog, gives 3 stars and returns the dialog shown next. submit
 * fills the review, clicks submit and polls until a new toast appears. The test first submits an
 * empty review and expects a local refusal, then posts a full entry and checks what the server
 * stored. Last, it stops the server so the next submit must report an error. The server field is
 * shared with the @After method, so the server is stopped even when an assertion fails.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import static com.jallezo.herbert.calcparaeletronicapro.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jallezo.herbert.server.AppServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rating from the home screen: 3 stars or fewer open the feedback form, which posts to the app's server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private MainActivity activity;
    private AppServer server;

    @After
    public void stopServer() {
        // The field is null when the test already stopped the server itself, so stop is not called
        // twice.
        if (server != null) server.stop();
    }

    /** Gives 3 stars in the rate dialog that the home screen's rate row opens, and returns the feedback dialog. */
    private Dialog rateThreeStars() {
        activity.findViewById(R.id.lyt_rate_frag_main).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.dialog_rate_ratingBar)).setRating(3);
        rate.findViewById(R.id.dialog_rate_bt_submit).performClick();
        // The rate dialog must be closed before the feedback dialog opens, so getLatestDialog
        // below returns the feedback dialog.
        assertFalse(rate.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Submits and waits for the answer's toast (Volley runs on its own threads); returns its text. */
    private String submit(Dialog feedback, String review) throws InterruptedException {
        ((EditText) feedback.findViewById(R.id.dialog_submit_feedback_et_message)).setText(review);
        // Counting toasts before the click lets the loop notice the reply's toast even when an
        // older toast is still the latest one.
        int shown = ShadowToast.shownToastCount();
        feedback.findViewById(R.id.dialog_submit_feedback_bt_submit).performClick();
        // Waits up to 100 rounds of 50 ms, about 5 s, because the reply arrives off the main
        // thread. Each round idles the main looper so the callback posted there can show its
        // toast.
        for (int wait = 0; wait < 100 && ShadowToast.shownToastCount() == shown; wait++) {
            Thread.sleep(50);
            idle();
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void lowRatingPostsTheReviewOrSaysItFailed() throws Exception {
        activity = MainActivityTest.startAccepted();
        // Both paths come from the app's own URL strings, so the server listens where the app
        // sends its requests, and 3.1.7 is the version text it serves.
        server = new AppServer(activity.getString(R.string.default_url_gbook),
                activity.getString(R.string.default_url_versionName), "3.1.7");
        Dialog feedback = rateThreeStars();
        feedback.findViewById(R.id.dialog_submit_feedback_bt_submit).performClick();
        // With the review field empty, the first click shows the fill-the-review toast and the
        // dialog stays open.
        assertEquals(activity.getString(R.string.message_please_fill_review_field), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());

        ((EditText) feedback.findViewById(R.id.dialog_submit_feedback_et_name)).setText("Ana");
        ((EditText) feedback.findViewById(R.id.dialog_submit_feedback_et_email)).setText("ana@example.com");
        assertEquals(activity.getString(R.string.message_gbook_thank_you), submit(feedback, "Needs a dB table"));
        assertFalse(feedback.isShowing());
        JSONObject entry = server.feedback.get(0);
        // The four fields are joined with | so one assertion reports all of them, and the 3 stars
        // are expected as the text 3.0.
        assertEquals("Ana|ana@example.com|Needs a dB table|3.0", entry.getString("name") + "|" + entry.getString("email")
                + "|" + entry.getString("message") + "|" + entry.getString("rating"));

        // Once the server is stopped the POST cannot connect, and the field is nulled so the
        // @After method skips the stop.
        server.stop();
        server = null;
        // rateThreeStars opens a fresh feedback dialog because the successful submit closed the
        // first one.
        assertEquals(activity.getString(R.string.message_gbook_error), submit(rateThreeStars(), "Again"));
    }
}
