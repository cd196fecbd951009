/*
 * Couples the action bar's drawer icon to a drawer layout and keeps the main activity so its
 * options menu can be refreshed on drawer events.
 */
package the.recovery.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

/**
 * Both onDrawerOpened and onDrawerClosed ask the activity to rebuild its options menu.
 */
final class DrawerToggle extends ActionBarDrawerToggle {

    final Activity_Main activity;

    DrawerToggle(Activity_Main activity, Activity activity2, DrawerLayout drawerLayout) {
        // activity2 backs the toggle itself, while activity is the one whose menu is invalidated;
        // the two string resources are the toggle's accessibility descriptions.
        super(activity2, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        this.activity.invalidateOptionsMenu();
    }
}
