/*
 * Drives the file browser under Robolectric with real files that Steps.file creates in the
 * emulated external storage. Each test fills the shared RecoveryManager's fbList, by a quick scan
 * or by direct assignment, before the browser is rebuilt, because the fragment copies the list
 * when it is made. delete clicks a row and answers the question. After OK it polls until the
 * progress spinner closes, because the deletion finishes only later.
 */
package the.recovery.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static the.recovery.app.Steps.answer;
import static the.recovery.app.Steps.browser;
import static the.recovery.app.Steps.clickDrawer;
import static the.recovery.app.Steps.file;
import static the.recovery.app.Steps.waitFor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The file browser: the last scan's files, deleted on a confirmed click. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    /**
     * The singleton outlives each test, so fields set here carry over unless a test sets them
     * again.
     */
    private final RecoveryManager manager = RecoveryManager.getInstance();

    /** Clicks the row and answers the delete question; on OK waits until the spinner closes. */
    private static void delete(Activity_Main main, int row, int button) throws InterruptedException {
        browser(main).getListView().performItemClick(null, row, row);
        answer(button);
        if (button == DialogInterface.BUTTON_POSITIVE) {
            // Taken right after OK, so the latest dialog is the spinner that the delete opened.
            Dialog spinner = ShadowDialog.getLatestDialog();
            waitFor(() -> !spinner.isShowing());
        }
    }

    @Test
    public void okDeletesTheFileAndRefreshesTheList() throws Exception {
        File a = file("scan/a.jpg");
        File b = file("scan/b.jpg");
        Activity_Main main = Robolectric.setupActivity(Activity_Main.class);
        manager.scanPath = a.getParent();
        // primaryCount fills fbList from the scan folder, and drawer row 2 rebuilds the browser so
        // that it lists both files.
        manager.primaryCount();
        clickDrawer(main, 2);
        assertEquals(2, browser(main).getListAdapter().getCount());

        String deleted = (String) browser(main).getListAdapter().getItem(0);
        delete(main, 0, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(deleted).exists());
        ListAdapter rows = browser(main).getListAdapter();
        assertEquals(1, rows.getCount());
        // Listing order is not fixed, so the expected survivor depends on which path ended up in
        // row 0.
        assertEquals(deleted.equals(a.getPath()) ? b.getPath() : a.getPath(), rows.getItem(0));
        assertTrue(new File((String) rows.getItem(0)).exists());
    }

    @Test
    public void cancelKeepsTheFile() throws Exception {
        File a = file("a.jpg");
        // Set before setupActivity because the browser copies fbList while the activity is being
        // built.
        manager.fbList = new ArrayList<>(List.of(a.getPath()));
        Activity_Main main = Robolectric.setupActivity(Activity_Main.class);
        delete(main, 0, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.exists());
        // Cancel leaves fbList unchanged, whereas deleteFile would have removed the path.
        assertEquals(List.of(a.getPath()), manager.fbList);
        assertEquals(1, browser(main).getListAdapter().getCount());
    }

    @Test
    public void aFolderGoesWithANestedFolderAndItsContents() throws Exception {
        File direct = file("folder/a.jpg");
        File nested = file("folder/sub/e.jpg");
        // The browser row is the folder itself, so OK must also remove the nested sub folder and
        // e.jpg.
        manager.fbList = new ArrayList<>(List.of(direct.getParent()));
        delete(Robolectric.setupActivity(Activity_Main.class), 0, DialogInterface.BUTTON_POSITIVE);
        assertFalse(direct.getParentFile().exists());
    }
}
