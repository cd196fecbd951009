/*
 * Shows the path of the public Movies directory above a list of the names in it that
 * VideoExtensionFilter accepts for mp4. It stores its ad view in the shared RecoveryManager and
 * starts loading an ad once VideoGalleryAdListener is attached.
 */
package the.recovery.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

/**
 * The videos of the public Movies folder, listed again each time the drawer closes, over a banner.
 */
public class Activity_VideoGallery extends Activity {

    File folder;
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        list = findViewById(R.id.gallery_list);
        ((TextView) findViewById(R.id.gallery_path)).setText(folder.getPath());
        ((DrawerLayout) findViewById(R.id.gallery_drawer)).addDrawerListener(new VideoGalleryDrawerListener(this));
        // refreshGallery reads folder and list, so it runs only after both are assigned.
        refreshGallery();
        RecoveryManager manager = RecoveryManager.getInstance();
        manager.adView = findViewById(R.id.gallery_ad);
        // The listener is attached before loadAd so that it is in place for the result of that
        // load.
        manager.adView.setAdListener(new VideoGalleryAdListener(this));
        manager.adView.loadAd();
    }

    void refreshGallery() {
        String[] names = folder.list(new VideoExtensionFilter(this, "mp4"));
        // File.list returns null when the folder is missing or cannot be read; substituting an
        // empty array keeps the adapter from receiving null and shows an empty list.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names == null ? new String[0] : names));
    }
}
