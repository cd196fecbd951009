// Stand-in, not the real library: the app's shrunk drawer listener, reduced to its closed callback.
package android.support.v7.widget;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class dk implements DrawerLayout.DrawerListener {

    /** The drawer has closed. */
    public void a() {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        a();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
