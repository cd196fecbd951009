/*
 * Exercises the recovery screen with real files in the emulated external storage: a quick scan, a
 * deep scan, the extension chosen by mode flags, a scan of a missing folder, and the cache delete.
 * Counting runs away from the main looper, so each test uses Steps.waitFor to wait for progress, a
 * toast or a log line, and then ends the run with finish. The After method clears the manager
 * flags these tests set, because the singleton keeps them from one test to the next.
 */
package the.recovery.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static the.recovery.app.Steps.answer;
import static the.recovery.app.Steps.file;
import static the.recovery.app.Steps.openFromDrawer;
import static the.recovery.app.Steps.waitFor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The recovery screen's scans and its thumbnail cache delete. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryScreenTest {

    private final RecoveryManager manager = RecoveryManager.getInstance();
    /**
     * The same root that onItemClick reads, so the expected paths match the questions and the
     * progress message.
     */
    private final String root = Environment.getExternalStorageDirectory().getPath();

    @After
    public void quickScanInTheDefaultMode() {
        manager.optionChecked = false;
        manager.videoMode = false;
        manager.binAudioMode = false;
    }

    private static void clickRow(RecoveryActivity screen, int row, int button) {
        ((ListView) screen.findViewById(R.id.recovery_list)).performItemClick(null, row, row);
        // Presses the button of the question that the row click just opened.
        answer(button);
    }

    /** Lets the progress run out: the dialog closes and progress is 0 again. */
    private static void finish(RecoveryActivity screen) throws InterruptedException {
        // Written from the test thread; progress is volatile, so the progress thread sees the new
        // value.
        screen.progress = 100;
        waitFor(() -> !screen.progressDialog.isShowing());
        assertEquals(0, screen.progress);
    }

    @Test
    public void quickScanCountsTheFilesDirectlyInTheStorage() throws Exception {
        File a = file("a.jpg");
        File b = file("b.jpg");
        file("c.JPG");
        file("d.png");
        file("sub/e.jpg");
        RecoveryActivity screen = openFromDrawer(1, RecoveryActivity.class);
        // Eight rows, although onItemClick answers only rows 0, 1 and 7.
        assertEquals(8, ((ListView) screen.findViewById(R.id.recovery_list)).getCount());

        clickRow(screen, 0, DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.progressDialog.isShowing());
        assertEquals(root, shadowOf(screen.progressDialog).getMessage());
        // Only a.jpg and b.jpg count: c.JPG differs in case, d.png in extension, and sub/e.jpg
        // lies below the root, so progress and the toast both show 2.
        waitFor(() -> screen.progress == 2 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("2" + StringTable.getInstance().filesFound, ShadowToast.getTextOfLatestToast());
        // Sorting removes any dependence on listFiles order.
        assertEquals(List.of(a.getPath(), b.getPath()), manager.fbList.stream().sorted().toList());
        finish(screen);
    }

    @Test
    public void quickScanOfAMissingFolderKeepsProgressAndLogs() throws Exception {
        RecoveryActivity screen = openFromDrawer(1, RecoveryActivity.class);
        clickRow(screen, 1, DialogInterface.BUTTON_POSITIVE);
        // Row 1 targets the thumbnail cache, which this test never creates, so the quick count
        // fails.
        assertEquals(root + StringTable.getInstance().pathSuffix, manager.scanPath);
        waitFor(() -> ShadowLog.getLogsForTag("Recovery").stream()
                .anyMatch(log -> log.msg.equals(StringTable.getInstance().primaryCountError)));
        // The failed count leaves progress at 0, yet the dialog still needs finish to close it.
        assertEquals(0, screen.progress);
        finish(screen);
    }

    @Test
    public void theModeChoosesTheExtension() throws Exception {
        File video = file("modes/a.mp4");
        File audio = file("modes/b.mp3");
        file("modes/c.jpg");
        // Creating Activity_Main gives the manager a uiHandler for report's toast.
        Robolectric.setupActivity(Activity_Main.class);
        manager.scanPath = video.getParent();
        manager.videoMode = true;
        // With videoMode set only a.mp4 matches, and with binAudioMode only b.mp3; c.jpg would
        // match only with no flag set.
        manager.primaryCount();
        assertEquals(List.of(video.getPath()), manager.fbList);
        manager.videoMode = false;
        manager.binAudioMode = true;
        manager.primaryCount();
        assertEquals(List.of(audio.getPath()), manager.fbList);
    }

    @Test
    public void deepScanCountsTheWholeTreeWhenTicked() throws Exception {
        String cache = StringTable.getInstance().pathSuffix;
        file(cache + "/a.jpg");
        file(cache + "/c.JPG");
        file(cache + "/sub/e.jpg");
        int found = 2;
        // More paths than a pipe holds, so find waits until they are read.
        for (int bytes = 0; bytes < 70_000; found++) {
            bytes += file(cache + "/sub/" + found + "_a_thumbnail_with_a_long_name.jpg").getPath().length() + 1;
        }
        int expected = found;
        RecoveryActivity screen = openFromDrawer(1, RecoveryActivity.class);
        // Three clicks test the toggle both ways and leave the deep scan ticked.
        screen.checkBox.performClick();
        assertTrue(manager.optionChecked);
        screen.checkBox.performClick();
        assertFalse(manager.optionChecked);
        screen.checkBox.performClick();

        // With the box ticked, row 1 runs find over the cache tree, and progress must reach every
        // generated file plus the two matches.
        clickRow(screen, 1, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> screen.progress == expected);
        assertEquals(expected, manager.fbList.size());
        // A live LongProgressThread shows that the deep pair of task and thread was chosen.
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread instanceof LongProgressThread));
        finish(screen);
    }

    @Test
    public void cacheDeleteRemovesTheThumbnailsOnlyOnOk() throws Exception {
        File thumbnail = file(StringTable.getInstance().pathSuffix + "/a.jpg");
        RecoveryActivity screen = openFromDrawer(1, RecoveryActivity.class);
        // Cancel comes first, so the file must survive it before OK is tried.
        clickRow(screen, 7, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(thumbnail.exists());

        clickRow(screen, 7, DialogInterface.BUTTON_POSITIVE);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        waitFor(() -> !spinner.isShowing());
        // The whole cache folder must be gone, not just its file.
        assertFalse(thumbnail.getParentFile().exists());
    }
}
