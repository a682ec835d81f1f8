/*
 * Stores the user's chosen language code in shared preferences and reads it back, falling back to
 * a code derived from the device language. It also turns that code into a display label and
 * applies it as the default locale and resource configuration. changeLanguage only asks for
 * confirmation; confirming hands off to saveLanguage, which writes the code and restarts the
 * current activity. getLangCode is the single reader that getLangString and loadLanguage both rely
 * on.
 */
package com.jallezo.herbert.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallezo.herbert.R;

import java.util.Locale;

public class HelperLanguage {

    private static final String PREFS_NAME = "prefs";
    private static final String KEY_LANGUAGE_OPTION = "key_lang_op";

    /**
     * The context must be an Activity, or the cast throws ClassCastException. apply() writes to
     * disk in the background but updates the in-memory preferences at once, so the restarted
     * activity reads the new code.
     */
    private void saveLanguage(Context context, String language) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_LANGUAGE_OPTION, language);
        editor.apply();
        // Finishing the activity and starting its own intent recreates the same screen, so
        // resources are loaded again under the new language.
        Activity activity = (Activity) context;
        Intent i = activity.getIntent();
        activity.finish();
        context.startActivity(i);
    }

    /**
     * Nothing is saved until the yes button is pressed; the close button and cancelling with Back
     * leave the stored language unchanged.
     */
    public void changeLanguage(final Context context, final String language) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_restart);
        dialog.setCancelable(true);

        // These are copies of the window's attributes with wrap-content size, and they are pushed
        // back to the window only after show() below.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final TextView textContent = (TextView) dialog.findViewById(R.id.dialog_warning_content);
        textContent.setText(context.getString(R.string.string_dialog_warning_content_restart_required));

        dialog.findViewById(R.id.dialog_warning_bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_warning_bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLanguage(context, language);
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * A stored choice always wins. Without one, the device language is used if it is one of the
     * nine supported codes, and "en" otherwise. For example, with nothing stored, a "de" device
     * gives "de" and a "ja" device gives "en". Resources.getSystem() reads the device
     * configuration, so the locale that loadLanguage sets on this app's resources does not affect
     * the fallback.
     */
    public String getLangCode(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        String siglaSO = Resources.getSystem().getConfiguration().locale.getLanguage();

        // Fall back to English when the system language is not supported
        switch (siglaSO) {
            case "ar":
            case "en":
            case "de":
            case "es":
            case "fr":
            case "it":
            case "pl":
            case "pt":
            case "ru":
                break;
            default:
                siglaSO = "en";
        }
        return settings.getString(KEY_LANGUAGE_OPTION, siglaSO);

    }

    /**
     * Any code outside the nine cases, such as a stored value that is not supported, is shown as
     * English.
     */
    public String getLangString(Context context) {

        String language = getLangCode(context);
        String language_string;

        switch (language) {
            case "ar":
                language_string = "عربى ,AR";
                break;
            case "en":
                language_string = "English, EN";
                break;
            case "de":
                language_string = "Deutsch, DE";
                break;
            case "es":
                language_string = "Español, ES";
                break;
            case "fr":
                language_string = "Français, FR";
                break;
            case "it":
                language_string = "Italiano, IT";
                break;
            case "pl":
                language_string = "Polskie, PL";
                break;
            case "pt":
                language_string = "Português, PT";
                break;
            case "ru":
                language_string = "Russisch, RU";
                break;
            default:
                language_string = "English, EN";
                break;
        }

        return language_string;
    }

    /**
     * Locale.setDefault changes the process-wide default locale, not just this context. The fresh
     * Configuration carries only the locale, and it is applied to the given context's resources.
     */
    @SuppressWarnings("deprecation")
    public void loadLanguage(Context context) {

        String langCode = getLangCode(context);

        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // setLocale is used on API 17 and later; older releases take the public locale field
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // updateConfiguration is deprecated on N and later but still applies the locale to
            // this context's resources.
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        } else {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
    }

}
