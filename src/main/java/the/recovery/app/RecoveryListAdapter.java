/*
 * Fills the recovery screen's list rows from a string array, giving positions 0 to 7 each a fixed
 * icon and description. The icon views of positions 0 to 6 are also stored in fields of the screen
 * as they are bound. The base adapter places each string in the listitem_recovery_title view.
 */
package the.recovery.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class RecoveryListAdapter extends ArrayAdapter {

    final RecoveryActivity screen;

    RecoveryListAdapter(RecoveryActivity recoveryActivity, Context context, String[] strings) {
        super(context, R.layout.listitem_recovery, R.id.listitem_recovery_title, strings);
        this.screen = recoveryActivity;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        View view = super.getView(pos, convertView, parent);
        TextView textView = view.findViewById(R.id.listitem_recovery_description);
        // Rows 0 and 1 take the screen's iconResource, so their icons follow that field's value at
        // the moment the row is bound.
        if (pos == 0) {
            this.screen.firstIcon = view.findViewById(R.id.listitem_recovery_icon);
            this.screen.firstIcon.setImageResource(this.screen.iconResource);
            textView.setText(StringTable.getInstance().firstItemDescription);
        } else if (pos == 1) {
            this.screen.secondIcon = view.findViewById(R.id.listitem_recovery_icon);
            this.screen.secondIcon.setImageResource(this.screen.iconResource);
            // Photo and SD-photo modes share the alternate description for row 1; every other mode
            // gets the default one.
            if (RecoveryManager.getInstance().photoMode || RecoveryManager.getInstance().photoSdMode) {
                textView.setText(StringTable.getInstance().secondItemAltDescription);
            } else {
                textView.setText(StringTable.getInstance().secondItemDescription);
            }
        } else if (pos == 2) {
            // Rows 2 and 6 both write placeholderIcon, so the field holds whichever of those two
            // rows was bound last.
            this.screen.placeholderIcon = view.findViewById(R.id.listitem_recovery_icon);
            this.screen.placeholderIcon.setImageResource(R.drawable.misc_listplaceholder);
            // Setting an empty description overwrites any text left on a recycled row view.
            textView.setText("");
        } else if (pos == 3) {
            this.screen.instructionsIcon = view.findViewById(R.id.listitem_recovery_icon);
            this.screen.instructionsIcon.setImageResource(R.drawable.drawer_quickinstructions);
            textView.setText("");
        } else if (pos == 4) {
            this.screen.fbIcon = view.findViewById(R.id.listitem_recovery_icon);
            this.screen.fbIcon.setImageResource(R.drawable.drawer_fb);
            textView.setText("");
        } else if (pos == 5) {
            this.screen.binPhotoIcon = view.findViewById(R.id.listitem_recovery_icon);
            this.screen.binPhotoIcon.setImageResource(R.drawable.drawer_bin_photo);
            textView.setText("");
        } else if (pos == 6) {
            this.screen.placeholderIcon = view.findViewById(R.id.listitem_recovery_icon);
            this.screen.placeholderIcon.setImageResource(R.drawable.misc_listplaceholder);
            textView.setText("");
        } else if (pos == 7) {
            ((ImageView) view.findViewById(R.id.listitem_recovery_icon)).setImageDrawable(null);
            // Row 7 clears its icon and reuses row 1's default description; its icon view is not
            // stored on the screen.
            textView.setText(StringTable.getInstance().secondItemDescription);
        }
        return view;
    }
}
