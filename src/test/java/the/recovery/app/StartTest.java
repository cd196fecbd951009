/*
 * Starts the launcher, checks that its disclaimer is showing and cannot be cancelled, presses OK
 * and runs the main looper. It then builds Activity_Main from the intent the launcher started. The
 * checks show the main screen set up fully: the browser fragment exists, the manager's context is
 * the new activity, and a UiHandler is registered.
 */
package the.recovery.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the launcher's disclaimer, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void disclaimerOkOpensMainScreen() {
        Activity_LogoDisclaimer start = Robolectric.setupActivity(Activity_LogoDisclaimer.class);
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        assertFalse(shadowOf(disclaimer).isCancelable());

        disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted, such as finishing and starting the next activity,
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class, next).setup().get();
        assertNotNull(Steps.browser(main));
        // context is set in onResume, which setup runs, so it must be the activity just built.
        assertSame(main, RecoveryManager.getInstance().context);
        assertNotNull(RecoveryManager.getInstance().uiHandler);
    }
}
