/*
 * Handles Firebase Cloud Messaging callbacks for the app. onMessageReceived treats a message's
 * notification part and data part separately. The notification part goes to handleNotification and
 * then posts a String event on the default EventBus; the data part is parsed as JSON and passed to
 * handleDataMessage. In the foreground both paths only play a sound through NotificationUtils,
 * while in the background the data path posts a notification whose tap opens SplashActivity.
 * onNewToken stores each new token in the local database.
 */
package net.fenvomex.wellaeducationapp.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.SplashActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.NotificationUtils;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    protected SharedPref sharedPref;
    /**
     * Replaced with a new NotificationUtils each time a background data notification is shown.
     */
    private NotificationUtils notificationUtils;
    DatabaseConnection databaseConnection;
    int count=0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        databaseConnection = new DatabaseConnection(this);
        if (remoteMessage == null)
            return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            Log.e(TAG, "Notification title: " + remoteMessage.getNotification().getTitle());
            SimpleDateFormat df2=new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
            String datetime55=df2.format(new Date());
            String message = remoteMessage.getNotification().getBody();

            String title=remoteMessage.getNotification().getTitle();

            // A notification without a title gets the app's default title; the body is passed on
            // as it is, even when null.
            if (title==null){
                title="Wella Education";
            }

            handleNotification(remoteMessage.getNotification().getBody(), title);
            // Posted after every notification payload, whatever handleNotification did, so
            // subscribers to String events can react to it.
            EventBus.getDefault().post("executenotification");
        }
        // Checked separately from the notification part, so a message carrying both parts runs
        // through both paths.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handleDataMessage(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    /** A new token is kept in fcmtable until PostFcm hands it to the server. */
    @Override
    public void onNewToken(String token) {
        new DatabaseConnection(this).saveFirebaseToken(token);
    }

    /**
     * In the foreground the user gets only the notification sound; the message and title are not
     * displayed by this path.
     */
    private void handleNotification(String message,String title) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        } else {
            SimpleDateFormat df2=new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
            String datetime55=df2.format(new Date());

            SimpleDateFormat df3=new SimpleDateFormat("ddMMyyyyHHmmss");
            String notitime=df3.format(new Date());

        }
    }

    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            // The keys are read in order, and getString, getBoolean and getJSONObject throw
            // JSONException when a key is missing. A payload lacking any of data, title, message,
            // is_background, image, timestamp or payload therefore shows nothing and is only
            // logged.
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            // isBackground and payload are read but only logged; the foreground check below
            // decides what happens.
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "isBackground: " + isBackground);
            Log.e(TAG, "payload: " + payload.toString());
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);

            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

                // play notification sound
                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound();

            } else {

                Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                resultIntent.putExtra("message", message);

                // An empty image value gives a plain notification; any other value is passed on as
                // the image URL.
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), title, message, timestamp, resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), title, message, timestamp, resultIntent, imageUrl);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {

        notificationUtils = new NotificationUtils(context);
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK removes
        // the app's existing task so the tap starts fresh at SplashActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);

    }

    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {

        notificationUtils = new NotificationUtils(context);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);

    }
}
