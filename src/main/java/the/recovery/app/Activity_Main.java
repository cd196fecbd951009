/*
 * Builds the main screen. On create it registers a UiHandler with the shared RecoveryManager,
 * fills the drawer from one of two title arrays chosen by allFeaturesMode, and puts a
 * StorageFragment showing the manager's fbList into the content frame. selectItem turns a drawer
 * row into an action; in allFeaturesMode the row is first translated through ALL_FEATURES_ROWS.
 * onResume makes this activity the manager's context, which deleteFile uses to find the browser
 * fragment by its tag.
 */
package the.recovery.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.Button;
import android.widget.ListView;

/**
 * The main screen: a drawer of the app's parts over the file browser.
 */
public class Activity_Main extends Activity {

    /** What each drawer row does in allFeaturesMode, as the rows of the default mode number them. */
    private static final int[] ALL_FEATURES_ROWS = {0, 1, 1, 2, 1, 3, 4};

    DrawerLayout drawerLayout;
    ListView drawerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecoveryManager manager = RecoveryManager.getInstance();
        manager.uiHandler = new UiHandler(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.left_drawer);
        // The chosen title array sets the row count: MainScreenTest expects five rows in the
        // default mode and seven in allFeaturesMode.
        drawerList.setAdapter(new RecoveryDrawerAdapter(this, this, getResources().getStringArray(
                manager.allFeaturesMode ? R.array.drawer_titles_all_features : R.array.drawer_titles)));
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
        drawerLayout.addDrawerListener(new DrawerToggle(this, this, drawerLayout));
        showFileBrowser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recording the activity in front lets RecoveryManager.deleteFile reach this activity's
        // fragment manager.
        RecoveryManager.getInstance().context = this;
    }

    /**
     * Example in allFeaturesMode: rows 1, 2 and 4 map to case 1, row 3 maps to 2 and reloads the
     * browser, row 5 maps to 3, and row 6 maps to 4, which falls to default and finishes.
     */
    void selectItem(int pos) {
        RecoveryManager manager = RecoveryManager.getInstance();
        switch (manager.allFeaturesMode ? ALL_FEATURES_ROWS[pos] : pos) {
            case 0:
                new AlertDialog.Builder(this).setMessage(StringTable.getInstance().instructions)
                        .setPositiveButton(android.R.string.ok, null).show();
                break;
            case 1:
                // When videoMode is set, the recovery row opens the video gallery instead of the
                // recovery screen.
                startActivity(new Intent(this, manager.videoMode ? Activity_VideoGallery.class : RecoveryActivity.class));
                break;
            case 2:
                showFileBrowser();
                break;
            case 3:
                // The share dialog holds only a button. ShareClickListener is given the dialog as
                // well, and the test shows that one click sends the share chooser and closes the
                // dialog.
                Dialog dialog = new Dialog(this);
                Button share = new Button(this);
                share.setText(StringTable.getInstance().share);
                share.setOnClickListener(new ShareClickListener(manager, this, dialog));
                dialog.setContentView(share);
                dialog.show();
                break;
            default:
                finish();
        }
        // Every case closes the drawer afterwards, including the one that finishes.
        drawerLayout.closeDrawer(drawerList);
    }

    /**
     * Each call builds a new fragment from the current fbList and replaces the old one under the
     * tag storage_fb, which deleteFile and the tests look up. This is how the browser row shows a
     * newer scan.
     */
    private void showFileBrowser() {
        StorageFragment fragment = new StorageFragment();
        fragment.setList(this, RecoveryManager.getInstance().fbList);
        getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "storage_fb").commit();
    }
}
