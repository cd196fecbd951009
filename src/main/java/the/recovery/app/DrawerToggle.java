package the.recovery.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.d;

/**
 * Both a and b ask the activity to rebuild its options menu.
 */
final class DrawerToggle extends d {

    final Activity_Main activity;

    DrawerToggle(Activity_Main activity, Activity activity2, DrawerLayout drawerLayout) {
        super(activity2, drawerLayout);
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public final void b() {
        this.activity.invalidateOptionsMenu();
    }
}
