/*
 * Plays the bundled splash video and opens the welcome screen when playback completes.
 */
package br.com.elbeto.pos.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.util.GeneralUtils;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        VideoView videoView = findViewById(R.id.splashVideoView);
        try {
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash));
            videoView.setOnCompletionListener(mp -> startNextActivity());
            videoView.start();
        } catch (Exception e) {
            // Any exception from setting up playback is only logged at debug level.
            Log.d(TAG, e.getMessage());
        }
    }

    private void startNextActivity() {
        // Skips navigation when the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        GeneralUtils.startWelcomeActivity(this);
    }

    /**
     * Back press is ignored.
     */
    @Override
    public void onBackPressed() {}
}
