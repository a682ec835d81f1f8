/*
 * Reads values already stored in the "prefs" SharedPreferences file rather than fetching them, so
 * each result is whatever was last written there. checkForNews compares two saved news markers,
 * and getRemoteConfig returns a stored string, picking a language-specific key for the news
 * message.
 */
package com.jallezo.herbert.calcparaeletronicapro.helper;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jallezo.herbert.calcparaeletronicapro.fragment_main_content;
import com.jallezo.herbert.helper.HelperLanguage;

public class HelperRemoteSettings {
    private static final String PREFS_NAME = "prefs";

    /**
     * The field has the same name as its type, so HelperLanguage.getLangCode calls below go
     * through this instance.
     */
    private final HelperLanguage HelperLanguage = new HelperLanguage();
    private String lastNews, numberRating, numberReviews, versionNumber, url_datasheets,
            url_website, url_standards, url_icpins, url_privacy_policy, url_translate,
            newsMessage, newsMessage_en;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public void startRemoteConfig(Activity ctx) {

    }

    private void updateNews(boolean isLoaded) {
        fragment_main_content fragment_mainContent = new fragment_main_content();

        if (fragment_mainContent.isVisible()) {
            fragment_mainContent.updateCardViewNews(isLoaded);
        }
    }

    /**
     * Returns true only when SAVED_LAST_NEWS differs from key_old_news; if neither was ever
     * stored, both read as "" and the result is false.
     */
    public boolean checkForNews(Activity ctx) {
        SharedPreferences sharedPrefs = ctx.getSharedPreferences(PREFS_NAME, 0);
        String lastNews = sharedPrefs.getString("SAVED_LAST_NEWS", "");
        String oldNews = sharedPrefs.getString("key_old_news", "");
        boolean hasNews = false;
        if (!lastNews.equals(oldNews)) {
            hasNews = true;
        }
        return hasNews;
    }


    /**
     * The key parameter is the default returned when nothing is stored. For "news_message_key" the
     * stored key gets the upper-cased language code, so code "en" reads NEWS_MESSAGE_SAVED_EN; any
     * other remoteConfig name is used as the preference key itself.
     */
    public String getRemoteConfig(Activity ctx, String remoteConfig, String key) {
        String newsMessage;
        String currentLang = HelperLanguage.getLangCode(ctx);

        SharedPreferences sharedPrefs = ctx.getSharedPreferences(PREFS_NAME, 0);

        switch (remoteConfig) {
            case "news_message_key":
                newsMessage = sharedPrefs.getString("NEWS_MESSAGE_SAVED_" + currentLang.toUpperCase(), key);
                break;

            default:
                newsMessage = sharedPrefs.getString(remoteConfig, key);
                break;
        }
        return newsMessage;
    }

}
