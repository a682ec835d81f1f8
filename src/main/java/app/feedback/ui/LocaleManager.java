/*
 * Stores, reads and applies the app language. showRestartDialog builds a dialog whose Close button
 * dismisses it and whose Yes button calls saveLanguageAndRestart. That method writes the code
 * under key_lang_op in the prefs file and relaunches the activity. applyLocale reads the code back
 * through getSavedLanguage and pushes it into the context's resource configuration, and
 * getLanguageDisplayName maps the same code to a label. restartDialog is state shared by
 * showRestartDialog, saveLanguageAndRestart and the Close listener.
 */
package app.feedback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

import java.util.Locale;

/**
 * Manages app locale/language.
 */
public class LocaleManager {
    /**
     * Null until showRestartDialog runs; each call replaces it with a new dialog.
     */
    Dialog restartDialog;

    public void showRestartDialog(Context context, String langCode) {
        restartDialog = new Dialog(context);
        restartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        restartDialog.setContentView(R.layout.dialog_restart);
        restartDialog.setCancelable(true);
        WindowManager.LayoutParams restartParams = new WindowManager.LayoutParams();
        // Copying the window's current attributes first means only width and height differ from
        // the dialog's defaults.
        restartParams.copyFrom(restartDialog.getWindow().getAttributes());
        restartParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        restartParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Set Text
        TextView tv = restartDialog.findViewById(R.id.dialog_warning_content);
        tv.setText(context.getString(R.string.string_dialog_warning_content_restart_required));

        // Set Listeners
        restartDialog.findViewById(R.id.dialog_warning_bt_close).setOnClickListener(new DialogCloseListener(this));
        restartDialog.findViewById(R.id.dialog_warning_bt_yes).setOnClickListener(new LanguageRestartListener(this, context, langCode));

        // Show dialog, then apply params
        restartDialog.show();
        restartDialog.getWindow().setAttributes(restartParams);
    }

    // Save language preference and restart activity
    void saveLanguageAndRestart(Context context, String langCode) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        editor.putString("key_lang_op", langCode);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the restarted activity already reads the new code.
        editor.apply();

        // Restart current activity
        Activity currentActivity = (Activity) context;
        // The intent is read before finish so the same activity is relaunched with its original
        // extras.
        Intent i = currentActivity.getIntent();
        currentActivity.finish();
        context.startActivity(i);
        // Needs showRestartDialog to have run first, since restartDialog is dismissed here.
        restartDialog.dismiss();
    }

    // Apply the saved language to the context configuration
    public void applyLocale(Context context) {
        final String langPref = getSavedLanguage(context);
        final Locale locale = new Locale(langPref);
        Locale.setDefault(locale);
        final Configuration config = new Configuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    // Saved language, defaulting to the system language if supported, else English
    public String getSavedLanguage(Context context) {
        String systemLang;
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Only the language part of the system locale is checked, so a regional setting such as
        // pt-BR yields pt.
        systemLang = Resources.getSystem().getConfiguration().locale.getLanguage();

        switch (systemLang) {
            case "ar":
            case "de":
            case "en":
            case "es":
            case "fr":
            case "it":
            case "pl":
            case "pt":
            case "ru":
                break;
            // Unsupported system languages fall back to English; for example, a system set to ja
            // gives en as the default.
            default:
                systemLang = "en";
                break;
        }

        // A saved choice always wins; the system-derived code is used only when key_lang_op was
        // never written.
        return prefs.getString("key_lang_op", systemLang);
    }

    public String getLanguageDisplayName(Context context) {
        String langCode = getSavedLanguage(context);
        // Also the result for any code that no case below matches.
        String langName = "English, EN";
        switch (langCode) {
            case "ar":
                langName = "عربى ,AR";
                break;
            case "de":
                langName = "Deutsch, DE";
                break;
            case "en":
                langName = "English, EN";
                break;
            case "es":
                langName = "Español, ES";
                break;
            case "fr":
                langName = "Français, FR";
                break;
            case "it":
                langName = "Italiano, IT";
                break;
            case "pl":
                langName = "Polskie, PL";
                break;
            case "pt":
                langName = "Português, PT";
                break;
            case "ru":
                langName = "Russisch, RU";
                break;
        }

        return langName;
    }
}
