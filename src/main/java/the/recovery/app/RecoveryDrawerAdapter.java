/*
 * Builds the navigation drawer rows from a string array and picks each row's icon by position from
 * the manager singleton's mode flags. There are three layouts: all-features mode with icons for
 * positions 0 to 6, any bin mode with icons for 0 to 4 where position 1 follows the bin type, and
 * a default layout with icons for 0 to 4 where position 1 follows the recovery type. Positions
 * outside a layout's range get no icon set here.
 */
package the.recovery.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

final class RecoveryDrawerAdapter extends ArrayAdapter {

    final Activity_Main activity;

    RecoveryDrawerAdapter(Activity_Main activity, Context context, String[] strings) {
        // The base adapter inflates listitem_drawer and writes each string into its
        // listitem_drawer_title text view, so only the icon is handled in getView.
        super(context, R.layout.listitem_drawer, R.id.listitem_drawer_title, strings);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The superclass may hand back the recycled convertView, so a position matched by no
        // branch keeps whatever image that view already showed.
        View view = super.getView(position, convertView, parent);
        ImageView imageView = view.findViewById(R.id.listitem_drawer_icon);
        // All-features mode is checked first, so when it is set the bin and recovery flags have no
        // effect on any icon.
        if (RecoveryManager.getInstance().allFeaturesMode) {
            if (position == 0) {
                imageView.setImageResource(R.drawable.drawer_quickinstructions);
            } else if (position == 1) {
                imageView.setImageResource(R.drawable.drawer_tra);
            } else if (position == 2) {
                imageView.setImageResource(R.drawable.drawer_pr);
            } else if (position == 3) {
                imageView.setImageResource(R.drawable.drawer_fb);
            } else if (position == 4) {
                imageView.setImageResource(R.drawable.drawer_bin_photo);
            } else if (position == 5) {
                imageView.setImageResource(R.drawable.drawer_rec);
            } else if (position == 6) {
                imageView.setImageResource(R.drawable.drawer_exit);
            }
        } else if (RecoveryManager.getInstance().binPhotoMode || RecoveryManager.getInstance().binVideoMode
                || RecoveryManager.getInstance().binAudioMode || RecoveryManager.getInstance().binDocMode) {
            // Reached when any of the four bin flags is set; at position 1 the first set flag in
            // photo, video, audio, document order wins, so with photo and video both set the photo
            // bin icon shows.
            if (position == 0) {
                imageView.setImageResource(R.drawable.drawer_quickinstructions);
            } else if (position == 1) {
                if (RecoveryManager.getInstance().binPhotoMode) {
                    imageView.setImageResource(R.drawable.drawer_bin_photo);
                } else if (RecoveryManager.getInstance().binVideoMode) {
                    imageView.setImageResource(R.drawable.drawer_bin_video);
                } else if (RecoveryManager.getInstance().binAudioMode) {
                    imageView.setImageResource(R.drawable.drawer_bin_audio);
                } else if (RecoveryManager.getInstance().binDocMode) {
                    imageView.setImageResource(R.drawable.drawer_bin_doc);
                }
            } else if (position == 2) {
                imageView.setImageResource(R.drawable.drawer_fb);
            } else if (position == 3) {
                imageView.setImageResource(R.drawable.drawer_rec);
            } else if (position == 4) {
                imageView.setImageResource(R.drawable.drawer_exit);
            }
        } else if (position == 0) {
            // Default layout, used when neither all-features nor any bin flag is set.
            imageView.setImageResource(R.drawable.drawer_quickinstructions);
        } else if (position == 1) {
            // Recovery flags are tried in photo, video, document, audio, SD photo order; with none
            // set the photo recovery icon is the fallback.
            if (RecoveryManager.getInstance().photoMode) {
                imageView.setImageResource(R.drawable.drawer_pr);
            } else if (RecoveryManager.getInstance().videoMode) {
                imageView.setImageResource(R.drawable.drawer_vr);
            } else if (RecoveryManager.getInstance().documentMode) {
                imageView.setImageResource(R.drawable.drawer_dr);
            } else if (RecoveryManager.getInstance().audioMode) {
                imageView.setImageResource(R.drawable.drawer_ar);
            } else if (RecoveryManager.getInstance().photoSdMode) {
                imageView.setImageResource(R.drawable.drawer_pr_sd);
            } else {
                imageView.setImageResource(R.drawable.drawer_pr);
            }
        } else if (position == 2) {
            imageView.setImageResource(R.drawable.drawer_fb);
        } else if (position == 3) {
            imageView.setImageResource(R.drawable.drawer_rec);
        } else if (position == 4) {
            imageView.setImageResource(R.drawable.drawer_exit);
        }

        return view;
    }
}
