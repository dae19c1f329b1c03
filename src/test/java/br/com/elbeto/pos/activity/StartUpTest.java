/*
 * Drives the first-run path from the launcher intent. The splash video's completion starts the
 * welcome screen, which shows the device serial and a three-page tutorial. Three clicks on its
 * action button then lead to the device token screen. Each hand-off is checked through the shadow
 * application's queue of started intents, which the test drains in order.
 */
package br.com.elbeto.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.Wait;
import br.com.elbeto.pos.application.ElbetoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void launcherShowsSplashThenOnboardingThenTokenScreen() {
        ElbetoApplication app = (ElbetoApplication) RuntimeEnvironment.getApplication();
        // Uses the launcher intent so the splash screen receives the same action and categories as
        // a real launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        VideoView video = splash.findViewById(R.id.splashVideoView);
        // Fires the completion listener directly, with a null player, instead of waiting for
        // playback; the splash reacts by starting the next screen.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Intent next = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        shadowOf((Application) app).clearNextStartedActivities(); // the permission request
        assertEquals(app.getSerial(), ((TextView) welcome.findViewById(R.id.welcome_device_serial)).getText().toString());
        ViewPager2 pages = welcome.findViewById(R.id.welcome_tutorial);
        assertEquals(3, pages.getAdapter().getItemCount());

        // The first two clicks page forward through the three tutorial pages. On the last page the
        // button reads "Começar", and the third click leaves onboarding.
        Button action = welcome.findViewById(R.id.onboard_action_button);
        action.performClick();
        action.performClick();
        assertEquals("Começar", action.getText().toString());
        action.performClick();

        // The token screen is started asynchronously, so the test polls the queue before taking
        // the intent.
        Wait.until(() -> shadowOf((Application) app).peekNextStartedActivity() != null);
        assertEquals(DeviceTokenActivity.class.getName(),
                shadowOf((Application) app).getNextStartedActivity().getComponent().getClassName());
    }
}
