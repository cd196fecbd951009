/*
 * Robolectric tests of Activity_VideoGallery, opened through Steps.openFromDrawer at drawer row 1
 * while the shared RecoveryManager singleton has videoMode on. Each test reads the gallery list's
 * adapter rows and compares them, sorted, with the file names it expects. Because the singleton
 * outlives one test, @Before sets videoMode and @After clears it, so the flag never leaks into
 * other tests.
 */
package the.recovery.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static the.recovery.app.Steps.idle;
import static the.recovery.app.Steps.openFromDrawer;

import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The video gallery that the drawer's recovery row opens in videoMode. */
@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {

    private final RecoveryManager manager = RecoveryManager.getInstance();

    @Before
    public void videoMode() {
        manager.videoMode = true;
    }

    @After
    public void defaultMode() {
        manager.videoMode = false;
    }

    private static List<Object> videos(Activity_VideoGallery gallery) {
        ListAdapter rows = ((ListView) gallery.findViewById(R.id.gallery_list)).getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            names.add(rows.getItem(i));
        }
        // Natural ordering makes the check independent of the adapter's row order; it needs the
        // items to be Comparable, as the Strings compared below are.
        names.sort(null);
        return names;
    }

    @Test
    public void listsTheMoviesAndListsThemAgainWhenTheDrawerCloses() throws Exception {
        Activity_VideoGallery gallery = openFromDrawer(1, Activity_VideoGallery.class);
        assertEquals(List.of(), videos(gallery));

        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        // Of these four files only a.mp4 and b.mp4 are expected back, so the test pins a filter
        // that keeps only lower-case .mp4 names and drops c.MP4 and d.avi.
        for (String name : new String[] {"a.mp4", "b.mp4", "c.MP4", "d.avi"}) {
            new File(movies, name).createNewFile();
        }
        DrawerLayout drawer = gallery.findViewById(R.id.gallery_drawer);
        // Opening and closing without animation fires the close at once, and idle() lets queued
        // work finish, so the assertion proves the list is rebuilt on close.
        drawer.openDrawer(Gravity.START, false);
        drawer.closeDrawer(Gravity.START, false);
        idle();
        assertEquals(List.of("a.mp4", "b.mp4"), videos(gallery));
    }

    @Test
    public void theBannerShowsOnceItsAdLoads() {
        Activity_VideoGallery gallery = openFromDrawer(1, Activity_VideoGallery.class);
        View banner = gallery.findViewById(R.id.gallery_ad);
        // The banner shows only because the stub AdView reports its load immediately.
        assertSame(banner, manager.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
