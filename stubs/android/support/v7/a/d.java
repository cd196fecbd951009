// Stand-in, not the real library: the app's shrunk appcompat drawer toggle, reduced to the two
// callbacks that DrawerToggle overrides.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class d implements DrawerLayout.DrawerListener {

    public d(Activity activity, DrawerLayout drawerLayout) {
    }

    /** The drawer has opened. */
    public void a() {
    }

    /** The drawer has closed. */
    public void b() {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        b();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
