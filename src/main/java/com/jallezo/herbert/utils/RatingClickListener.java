/*
 * Handles a click in a star-rating dialog. A rating above three turns the same dialog into a
 * thank-you screen that offers a store review. Any lower rating closes the dialog and asks
 * ActivityHelper to show the feedback dialog, passing the rating along.
 */
package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.jallezo.herbert.calcparaeletronicapro.R;

@SuppressWarnings("ALL")
class RatingClickListener implements View.OnClickListener {
    final ActivityHelper owner;
    final AppCompatRatingBar ratingBar;
    final ImageView emojiView;
    final LinearLayout layout;
    final TextView titleView;
    final TextView messageView;
    final Button primaryButton;
    final Button secondaryButton;
    final Button reviewButton;
    final Dialog dialog;

    RatingClickListener(ActivityHelper owner, AppCompatRatingBar ratingBar, ImageView emojiView, LinearLayout layout, TextView titleView, TextView messageView, Button primaryButton, Button secondaryButton, Button reviewButton, Dialog dialog) {
        this.owner = owner;
        this.ratingBar = ratingBar;
        this.emojiView = emojiView;
        this.layout = layout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.reviewButton = reviewButton;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The test is strictly greater than 3, so 4.0 takes this branch and 3.0 goes to feedback.
        if (ratingBar.getRating() > 3) {
            emojiView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.ic_emoji_happy));
            layout.setBackgroundResource(R.color.indigo_200);
            titleView.setText(owner.context
                    .getString(R.string.message_thank_you));
            messageView.setText(owner.context
                    .getString(R.string.message_leave_review_google_store));
            // The rating bar is removed and both original buttons are hidden, so only the review
            // button can be pressed. INVISIBLE keeps their space in the layout while GONE does
            // not.
            ratingBar.setVisibility(View.GONE);
            primaryButton.setVisibility(View.INVISIBLE);
            secondaryButton.setVisibility(View.INVISIBLE);
            reviewButton.setVisibility(View.VISIBLE);
        } else {
            // The feedback dialog receives the raw rating value, and then this dialog is
            // dismissed.
            owner.showFeedbackDialog(ratingBar.getRating());
            dialog.dismiss();
        }
    }
}
