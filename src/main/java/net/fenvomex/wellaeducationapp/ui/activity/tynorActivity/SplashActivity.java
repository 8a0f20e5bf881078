/*
 * Plays an intro video bundled in the app's raw resources and, once playback ends or fails, opens
 * the login screen and finishes itself so the back button does not return here. videoCompleted is
 * set just before each hand-off.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.utils.Util;

public class SplashActivity extends AppCompatActivity {
    private boolean videoCompleted=false;
    private VideoView videoView = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initVideoView();
    }

    /**
     * Hides the keyboard, starts the login screen and finishes the splash so it leaves the back
     * stack.
     */
    private void goToNextScreen() {
        Util.hideKeyBoard(SplashActivity.this);
        Util.pushNext(SplashActivity.this, LoginActivity.class);
        finish();
    }

    private void initVideoView() {
        videoView = (VideoView) findViewById(R.id.video_app_intro);

        // Plays a video packaged with the app, addressed by its resource id.
        String newUrl = "android.resource://"+ getPackageName()+"/" + R.raw.app_intro;
        Uri videoUrl = Uri.parse(newUrl);
        videoView.setVideoURI(videoUrl);
        videoView.start();
        videoView.setBackgroundColor(this.getResources().getColor(android.R.color.white));
        // setZOrderOnTop places the video's surface above the activity window.
        videoView.setZOrderOnTop(true);
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and the app moves straight on to login.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                videoCompleted=true;
                if(videoCompleted){
                    goToNextScreen();
                }
                return true;
            }
        });
        // A normal end of playback leads to the same hand-off as an error.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoCompleted=true;
                if(videoCompleted){
                    goToNextScreen();
                }
            }
        });
    }
}
