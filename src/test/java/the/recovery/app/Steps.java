/*
 * Helpers shared by the tests. file makes empty files under the emulated external storage.
 * clickDrawer and answer press views and then drain the main looper. browser finds the file
 * browser by the tag Activity_Main uses. waitFor bridges to background work by sleeping and
 * draining in turns, and openFromDrawer follows a drawer click into the activity it started.
 */
package the.recovery.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What a user does on the screens, shared by the tests. */
final class Steps {

    static void idle() {
        // runToEndOfTasks runs every task queued on the paused main looper, so work posted by a
        // click finishes before the next check.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** Runs the main looper until what other threads post there makes the condition hold. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms, about ten seconds, before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Presses OK or Cancel of the dialog in front. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    static File file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Parent folders are made first so that nested paths such as folder/sub/e.jpg work;
        // createNewFile leaves an existing file as it is.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /** The file browser that the main screen shows. */
    static StorageFragment browser(Activity_Main main) {
        return (StorageFragment) main.getFragmentManager().findFragmentByTag("storage_fb");
    }

    static Activity_Main clickDrawer(Activity_Main main, int row) {
        main.drawerList.performItemClick(null, row, row);
        idle();
        return main;
    }

    /** Starts the app's main screen, chooses the drawer row, and starts the screen that it asks for. */
    static <T extends Activity> T openFromDrawer(int row, Class<T> screen) {
        Activity_Main main = clickDrawer(Robolectric.setupActivity(Activity_Main.class), row);
        // The new screen is built from the started intent, and setup takes it through to resume.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
