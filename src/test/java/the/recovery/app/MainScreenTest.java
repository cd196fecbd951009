/*
 * Checks the main screen's drawer in the default mode, with videoMode and binVideoMode, and in
 * allFeaturesMode, then the menu rebuild around the drawer and the share dialog. Mode flags live
 * on the shared RecoveryManager, so the After method clears the ones these tests set. opened
 * builds a new main screen, clicks a row and returns the class of the activity it asked to start.
 * icon returns the drawable resource that the drawer adapter put into a row's icon.
 */
package the.recovery.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static the.recovery.app.Steps.browser;
import static the.recovery.app.Steps.clickDrawer;
import static the.recovery.app.Steps.idle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main screen's drawer and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final RecoveryManager manager = RecoveryManager.getInstance();

    @After
    public void defaultMode() {
        // Clearing after every test keeps the next one in the default mode, whatever flags this
        // one left.
        manager.allFeaturesMode = false;
        manager.binVideoMode = false;
        manager.videoMode = false;
    }

    private static String opened(int row) {
        // A new activity builds its drawer with the mode flags as they are at this moment.
        return shadowOf(clickDrawer(Robolectric.setupActivity(Activity_Main.class), row)).getNextStartedActivity().getComponent().getClassName();
    }

    private static int icon(Activity_Main main, int row) {
        View view = main.drawerList.getAdapter().getView(row, null, main.drawerList);
        // getCreatedFromResId gives the resource id the drawable came from, so rows are compared
        // by resource id, not by image.
        return shadowOf(((ImageView) view.findViewById(R.id.listitem_drawer_icon)).getDrawable()).getCreatedFromResId();
    }

    private static Object firstFile(Activity_Main main) {
        return browser(main).getListAdapter().getItem(0);
    }

    @Test
    public void drawerRowsFollowTheMode() {
        Activity_Main main = Robolectric.setupActivity(Activity_Main.class);
        // Five rows, one for each of selectItem's cases 0 to 4.
        assertEquals(5, main.drawerList.getCount());
        assertEquals(R.drawable.drawer_pr, icon(main, 1));

        clickDrawer(main, 0);
        assertEquals(StringTable.getInstance().instructions, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(RecoveryActivity.class.getName(), opened(1));
        // fbList is set after the activity exists; clicking row 2 rebuilds the browser, so the new
        // path appears.
        manager.fbList = new ArrayList<>(List.of("/found.jpg"));
        clickDrawer(main, 2);
        assertEquals("/found.jpg", firstFile(main));
        clickDrawer(main, 4);
        assertTrue(main.isFinishing());

        // videoMode is read at click time, so row 1 now asks for the video gallery.
        manager.videoMode = true;
        assertEquals(Activity_VideoGallery.class.getName(), opened(1));
        manager.videoMode = false;
        manager.binVideoMode = true;
        // With binVideoMode set, the row 1 icon becomes drawer_bin_video.
        assertEquals(R.drawable.drawer_bin_video, icon(Robolectric.setupActivity(Activity_Main.class), 1));

        manager.allFeaturesMode = true;
        main = Robolectric.setupActivity(Activity_Main.class);
        // binVideoMode is still set but videoMode is not, so rows 2 and 4, which map to case 1,
        // open RecoveryActivity; row 3 maps to the browser and row 6 to finish.
        assertEquals(7, main.drawerList.getCount());
        assertEquals(RecoveryActivity.class.getName(), opened(2));
        assertEquals(RecoveryActivity.class.getName(), opened(4));
        manager.fbList = new ArrayList<>(List.of("/other.jpg"));
        clickDrawer(main, 3);
        assertEquals("/other.jpg", firstFile(main));
        clickDrawer(main, 6);
        assertTrue(main.isFinishing());
    }

    @Test
    public void openingAndClosingTheDrawerRebuildsTheMenu() {
        Activity_Main main = Robolectric.setupActivity(Activity_Main.class);
        // The same menu object is checked after each move. Opening or closing without animation
        // and then idling lets the drawer listener's rebuild clear the stale item.
        Menu menu = shadowOf(main).getOptionsMenu();
        menu.add("stale");
        main.drawerLayout.openDrawer(Gravity.START, false);
        idle();
        assertEquals(0, menu.size());
        menu.add("stale");
        main.drawerLayout.closeDrawer(Gravity.START, false);
        idle();
        assertEquals(0, menu.size());
    }

    @Test
    public void recommendSharesAndCloses() {
        Activity_Main main = Robolectric.setupActivity(Activity_Main.class);
        clickDrawer(main, 3);
        // The dialog's content is the single share Button set by selectItem, so child 0 of the
        // content view is that button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing goes through a chooser that wraps an ACTION_SEND intent carrying the subject and
        // text from StringTable.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(StringTable.getInstance().shareSubject, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(StringTable.getInstance().shareText, send.getStringExtra(Intent.EXTRA_TEXT));
        // The same click also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
