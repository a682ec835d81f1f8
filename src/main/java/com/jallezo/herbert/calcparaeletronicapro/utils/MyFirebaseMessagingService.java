/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed registration token is stored in the
 * default shared preferences under "token". A message carrying data is parsed into a JSON object
 * whose nested "data" object supplies a title, a message and an image address, which
 * NotificationHelper turns into a tray notification that opens MainActivity when tapped. Failures
 * while parsing or posting are logged and the message is dropped.
 */
package com.jallezo.herbert.calcparaeletronicapro.utils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jallezo.herbert.calcparaeletronicapro.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("CalcForElectronics", "MyFirebaseMessagingService onNewToken() : Refreshed token received");
        // The token is saved before the instance id is logged, so a failure in that lookup cannot
        // lose the new token.
        saveToken(s);
        Log.d("CalcForElectronics", "MyFirebaseMessagingService onNewToken() : Instance ID " + FirebaseInstanceId.getInstance().getId());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map are ignored.
        if (remoteMessage.getData().size() > 0) {
            try {
                // The data map's string form is parsed as JSON, and any failure here is caught
                // below and only logged.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                sendPushNotification(json);
            } catch (Exception e) {
                Log.d("CalcForElectronics", "MyFirebaseMessagingService onMessageReceived : Exception: " + e.getMessage());
            }
        }
    }

    private void sendPushNotification(JSONObject json) {
        try {
            // getJSONObject and getString throw when a key is missing, so "data", "title",
            // "message" and "image" must all be present or nothing is shown.
            JSONObject data = json.getJSONObject("data");
            String title = data.getString("title");
            String message = data.getString("message");
            String imageUrl = data.getString("image");
            NotificationHelper notificationUtils = new NotificationHelper(getApplicationContext());
            Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
            // Only the literal text "null" selects the plain notification; any other value is
            // passed on as an image address to download.
            if (imageUrl.equals("null")) {
                // show notification without big image
                notificationUtils.showNotification(title, message, resultIntent);
            } else {
                // image is present, show notification with image
                notificationUtils.showBigPictureNotification(title, message, imageUrl, resultIntent);
            }
        } catch (JSONException e) {
            Log.d("CalcForElectronics", "MyFirebaseMessagingService sendPushNotification() : " + "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.d("CalcForElectronics", "MyFirebaseMessagingService sendPushNotification() : " + "Exception: " + e.getMessage());
        }
    }

    private void saveToken(String s) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later readers in this process see the new token immediately.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString("token", s);
        editor.apply();
    }
}
