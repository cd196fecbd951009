/*
 * Forwards a tapped drawer row's position to the main activity's selectItem; the row view and id
 * are ignored, so selection depends on position alone.
 */
package the.recovery.app;

import android.view.View;
import android.widget.AdapterView;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final Activity_Main activity;

    DrawerItemClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        this.activity.selectItem(pos);
    }
}
