/*
 * Wraps a single Activity to give screens shared UI and system helpers: no-title modal dialogs,
 * custom and colored toasts, fixed-message snackbars, intents for store pages, links, sharing and
 * email, status and system bar styling, keyboard hiding and a network check. The dark-theme flag
 * is read from the private "prefs" store through getPreferenceString, and both applyTheme and
 * isDarkThemeEnabled build on it. Dialog buttons are wired to listener objects that receive this
 * helper and the dialog, so any dismissal or follow-up happens in those listeners. Every dialog
 * method calls show before it applies its prepared window layout parameters.
 */
package com.jallezo.herbert.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.jallezo.herbert.calcparaeletronicapro.R;

/**
 * Holds the activity for windows, inflaters, view lookups and activity starts, and holds its
 * application context for strings, colors, preferences, services and toasts.
 */
public class ActivityHelper {
    Activity activity;
    /**
     * Taken from the activity in the constructor, so it is the application context, not the
     * activity itself.
     */
    Context context;

    /**
     * The activity must be non-null, because getApplicationContext is called on it right away.
     */
    public ActivityHelper(Activity activity) {
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Shows the feedback form preset to the given rating. The submit listener receives the rate
     * argument itself, not a value read back from the rating bar.
     */
    void showFeedbackDialog(final float rate) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_feedback);
        // Back presses and outside touches do not close the dialog, so closing depends on the
        // cancel and submit listeners.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog's current window attributes are copied first, so only width and height differ
        // from them.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        final EditText et_name = dialog.findViewById(R.id.dialog_submit_feedback_et_name);
        // Each hint is two resource strings joined by a single space, a label followed by the
        // optional marker.
        et_name.setHint(String.format("%s %s", context.getString(R.string.string_Your_Name), context.getString(R.string.string_optional)));
        final EditText et_email = dialog.findViewById(R.id.dialog_submit_feedback_et_email);
        et_email.setHint(String.format("%s %s", context.getString(R.string.string_Your_Email), context.getString(R.string.string_optional)));
        final EditText et_review = dialog.findViewById(R.id.dialog_submit_feedback_et_message);
        final AppCompatRatingBar rating_bar = (AppCompatRatingBar) dialog.findViewById(R.id.dialog_submit_feedback_rating_bar);
        rating_bar.setRating(rate);

        View cancel_bt = dialog.findViewById(R.id.dialog_submit_feedback_bt_cancel);
        cancel_bt.setOnClickListener(new CancelDismissListener(this, dialog));

        View submit_bt = dialog.findViewById(R.id.dialog_submit_feedback_bt_submit);
        submit_bt.setOnClickListener(new ReviewSubmitListener(this, et_name, et_email, et_review, rate, dialog));

        dialog.show();
        // The size overrides are applied only after show, when the dialog window is being
        // displayed.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Get the Url of the Facebook app, if it is installed.
     *
     * @return The complete url of the Facebook page.
     */
    public String getFacebookUrl() {

        PackageManager packageManager = context.getPackageManager();
        PackageInfo info;

        try {
            // If the package is missing, getPackageInfo throws NameNotFoundException, and the
            // catch below returns the plain web address.
            info = packageManager.getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.

            // The installed app's version code picks the URI form: at or above the threshold, a
            // modal scheme wraps the full web address; below it, a page scheme uses only the page
            // name.
            if (info.versionCode >= 3002850) { //Newer versions of the app.
                return "fb://facewebmodal/f?href=" + "https://www.facebook.com/samplepage";
            } else { //Older versions of the app.
                return "fb://page/" + "samplepage";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "https://www.facebook.com/samplepage"; //Normal web URL
        }
    }

    /**
     * res is a color resource id, not a color value. On releases before Lollipop the call does
     * nothing.
     */
    public void setStatusBarColor (int res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The window must draw system bar backgrounds and must not have a translucent status
            // bar, or setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(res));
        }
    }

    /**
     * Switches the given context to the dark style only when the stored flag is true, and
     * otherwise leaves its theme alone. The flag is read through the field context, while the
     * theme is set on the parameter. Themes only reach views inflated after this call.
     */
    public void applyTheme (Context context) {
        if (getPreferenceString("key_theme_dark").equals("true"))
            context.setTheme(R.style.AppTheme_Dark);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread. The scroll work runs in DelayedScrollRunnable on a
     * new thread, which is given this handler and both views.
     */
    public void scrollViewSmoothly (final NestedScrollView scrollView, final View itemView) {
        Handler scrollHandler = new Handler();

        Thread scrollThread = new Thread( new DelayedScrollRunnable(this, scrollHandler, scrollView, itemView));
        scrollThread.start();
    }

    public void showCustomToast (String message) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // The second argument is a view looked up by id in the activity and used as the inflate
        // root.
        View toast_layout = inflater.inflate (R.layout.layout_custom_toast,
                activity.findViewById(R.id.custom_toast_layout_id));

        TextView toast_text = toast_layout.findViewById(R.id.text_layout_custom_toast);
        toast_text.setText(message);

        CardView cardView = toast_layout.findViewById(R.id.lyt_card_layout_custom_toast);
        // Colors the card with the light accent color, so these toasts differ from the red error
        // and green success toasts.
        cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccentLight));

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toast_layout);
        toast.show();
    }

    /**
     * With isPro false this opens the store page for this app's own package. With isPro true it
     * opens the page for the fixed pro package id.
     */
    public void openStoreListing(boolean isPro) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        if (isPro)
            uri = Uri.parse("market://details?id=" + "com.example.toolbox.pro");

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack. NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task instead of inside this one.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Shows a non-cancelable notice that a restart is required. The close button gets a listener
     * holding the theme switch, and the yes button gets one holding the chosen isDarkTheme value.
     */
    public void showRestartDialog(final boolean isDarkTheme, SwitchCompat switch_theme) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_restart);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView content = dialog.findViewById(R.id.dialog_warning_content);
        content.setText(context.getString(R.string.string_dialog_warning_content_restart_required));

        View close_bt = dialog.findViewById(R.id.dialog_warning_bt_close);
        close_bt.setOnClickListener(new ThemeSwitchClickListener(this, switch_theme, dialog));

        View bt_yes = dialog.findViewById(R.id.dialog_warning_bt_yes);
        bt_yes.setOnClickListener(new ThemeChangeListener(this, isDarkTheme, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Opens the private "prefs" store on each call. Only "key_theme_dark" is recognized: it maps
     * the stored boolean to "true" or "", with a missing value counting as false. Any other key
     * gives "". The result is never null, so callers can call equals on it directly.
     */
    public String getPreferenceString(String key) {
        SharedPreferences pref = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        switch (key) {
            case "key_theme_dark":
                if (pref.getBoolean("key_theme_dark", false)) {
                    return "true";
                } else {
                    return "";
                }
            default:
                return "";
        }
    }

    /**
     * Uses the same market-then-web pattern as openStoreListing, but the fixed package id is used
     * for both the store URI and the web fallback.
     */
    public void openQuizAppStore() {
        String quiz_app_id = "com.example.triviaapp";
        Uri uri = Uri.parse("market://details?id="+quiz_app_id);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );
        try {
            activity.startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="+quiz_app_id)));
        }
    }

    /**
     * Uri.parse does not validate the string. When no installed app can view the result, an error
     * message is shown in the custom toast instead of throwing.
     */
    public void openUrl(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            showCustomToast(context.getString(R.string.message_error_with_request));
        }
    }

    /**
     * Returns false when the context or connectivity service is null or there is no active
     * network. A network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable() {

        boolean isAvailable = false;

        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetworkInfo = null;
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }

            isAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }

        return isAvailable;
    }

    /**
     * Does nothing when no view has focus, because the focused view's window token is needed to
     * hide the soft keyboard.
     */
    public void hideKeyboard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Inflated without a root, then filled with the message, a close icon and a red card
     * background, and shown for the long duration.
     */
    public void showErrorToast (String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        View layout = activity.getLayoutInflater().inflate(R.layout.toast_icon_text, null);
        ((TextView) layout.findViewById(R.id.message)).setText(message);
        ((ImageView) layout.findViewById(R.id.icon)).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
        ((CardView) layout.findViewById(R.id.parent_view)).setCardBackgroundColor(
                ContextCompat.getColor(activity, R.color.red_600)
        );
        toast.setView(layout);
        toast.show();
    }

    /**
     * Shares plain text through a chooser. The text is the invitation message, then a blank line
     * and a labeled store link, then a blank line and a labeled website address.
     */
    public void shareApp () {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        String text = context.getString(R.string.invitation_message) +
                "\n\nGoogle Store : " + context.getString(R.string.invitation_deep_link) +
                "\n\nWebsite : " + context.getString(R.string.default_url_website);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.invitation_title));
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent,
                context.getResources().getText(R.string.string_Invite)));
    }

    /**
     * Mirrors showErrorToast, but with a done icon and a green card.
     */
    public void showSuccessToast (String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        View layout = activity.getLayoutInflater().inflate(R.layout.toast_icon_text, null);
        ((TextView) layout.findViewById(R.id.message)).setText(message);
        ((ImageView) layout.findViewById(R.id.icon)).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_done));
        ((CardView) layout.findViewById(R.id.parent_view)).setCardBackgroundColor(
                ContextCompat.getColor(activity, R.color.green_500)
        );
        toast.setView(layout);
        toast.show();
    }

    /**
     * True only when getPreferenceString returns exactly "true". For example, a stored false gives
     * "", which makes this false.
     */
    public boolean isDarkThemeEnabled () {
        return getPreferenceString("key_theme_dark").equals("true");
    }

    /**
     * The message/rfc822 type limits the chooser to apps that handle email. EXTRA_EMAIL takes a
     * String array even for a single recipient, and the body is left empty.
     */
    public void sendFeedbackEmail () {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("message/rfc822");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.app_email)});
        Email.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.string_Subject));
        Email.putExtra(Intent.EXTRA_TEXT, "");
        try {
            activity.startActivity(Intent.createChooser(Email, context.getString(R.string.message_select_an_email_client)));
        } catch (ActivityNotFoundException e) {
            // Shown when no activity can take the chooser intent, meaning no email client is
            // installed.
            showCustomToast(context.getString(R.string.message_no_email_client_installed));
        }
    }

    /**
     * Requires Marshmallow or later. OR-ing the flag keeps the system UI flags already set on the
     * content view and adds dark status bar icons.
     */
    public void setLightStatusBar () {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = activity.findViewById(android.R.id.content);
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
        }
    }

    /**
     * Full screen: hides the status and navigation bars until the user swipes them back.
     */
    public void hideSystemBars() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Snackbar.make needs a non-null view, so the current activity layout must contain
     * mainCordinatorLayout for this and every other snackbar helper here.
     */
    public void showParameterValuesSnackbar() {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.mainCordinatorLayout),
                activity.getString(R.string.message_error_enter_values_for_all_parameter),
                Snackbar.LENGTH_LONG
        );
        snackbar.show();
    }

    /**
     * Shows the same message as showEmptyInputAlertSnackbar.
     */
    public void showEmptyInputSnackbar() {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.mainCordinatorLayout),
                activity.getString(R.string.message_error_empty_input),
                Snackbar.LENGTH_LONG
        );
        snackbar.show();
    }

    public void showEmptyInputAlertSnackbar () {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.mainCordinatorLayout),
                activity.getString(R.string.message_error_empty_input),
                Snackbar.LENGTH_LONG
        );
        snackbar.show();
    }

    public void showSelectInputParameterSnackbar() {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.mainCordinatorLayout),
                activity.getString(R.string.message_error_select_1_parameter_input),
                Snackbar.LENGTH_LONG
        );
        snackbar.show();
    }

    public void showSelectSolveParameterSnackbar() {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.mainCordinatorLayout),
                activity.getString(R.string.message_error_select_1_parameter_solve),
                Snackbar.LENGTH_LONG
        );
        snackbar.show();
    }

    /**
     * Shows a single-button notice. The button's listener receives this helper and the dialog.
     */
    public void showAlreadyProDialog () {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pro);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        View yes_bt = dialog.findViewById(R.id.dialog_already_pro_bt_got_it);
        yes_bt.setOnClickListener(new DismissDialogListener(this, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Builds the rating dialog. The submit listener is given the rating bar and every view and
     * button it may need to change, and the ok and not-now buttons each get their own listener
     * with this helper and the dialog.
     */
    public void showRateDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final LinearLayout title_lyt = dialog.findViewById(R.id.dialog_rate_title_lyt);
        final ImageView icon = (ImageView) dialog.findViewById(R.id.dialog_rate_icon);
        final TextView title = dialog.findViewById(R.id.dialog_rate_title);
        final TextView content = dialog.findViewById(R.id.dialog_rate_content);
        final AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.dialog_rate_ratingBar);

        final Button submit_bt = dialog.findViewById(R.id.dialog_rate_bt_submit);
        final Button ok_bt = dialog.findViewById(R.id.dialog_rate_bt_ok);
        final Button not_now_bt = dialog.findViewById(R.id.dialog_rate_bt_not_now);

        submit_bt.setOnClickListener(new RatingClickListener(
                this,
                ratingBar,
                icon,
                title_lyt,
                title,
                content,
                submit_bt,
                not_now_bt,
                ok_bt,
                dialog
        ));

        ok_bt.setOnClickListener(new SetFlagDismissListener(this, dialog));
        not_now_bt.setOnClickListener(new CloseDismissListener(this, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Uses the same coordinator anchor and long duration as the other snackbars, with the
     * two-parameter selection message.
     */
    public void showSelectTwoParameterSnackbar() {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.mainCordinatorLayout),
                activity.getString(R.string.message_error_select_2_parameter),
                Snackbar.LENGTH_LONG
        );
        snackbar.show();
    }
}
