/*
 * Reads the name, email and review text from the feedback dialog. A non-empty review is handed
 * with the rating to FeedbackSubmitter and the dialog closes. An empty review only shows a toast
 * and leaves the dialog open for editing.
 */
package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.feedback.ui.FeedbackSubmitter;

@SuppressWarnings("ALL")
class ReviewSubmitListener implements View.OnClickListener {
    final ActivityHelper owner;
    final EditText nameField;
    final EditText emailField;
    final EditText reviewField;
    final float rating;
    final Dialog dialog;

    ReviewSubmitListener(ActivityHelper owner, EditText nameField, EditText emailField, EditText reviewField, float rating, Dialog dialog) {
        this.owner = owner;
        this.nameField = nameField;
        this.emailField = emailField;
        this.reviewField = reviewField;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = nameField.getText().toString();
        String email = emailField.getText().toString();
        String message = reviewField.getText().toString();
        // The rating is sent as its float text, so 2.0f becomes "2.0".
        String rate = String.valueOf(rating);
        // Only the review text is required and name and email may be empty; text made only of
        // spaces passes this check.
        if (message.isEmpty()) {
            Toast.makeText(owner.context, owner.context.getString(R.string.message_please_fill_review_field), Toast.LENGTH_SHORT).show();
        } else {
            FeedbackSubmitter.submitFeedback(owner.activity, name, email, message, rate);
            dialog.dismiss();
        }
    }

}
