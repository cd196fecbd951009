/*
 * A dialog button that starts the main activity from the logo disclaimer and then finishes the
 * disclaimer, so pressing back from main does not return to it.
 */
package the.recovery.app;

import android.content.DialogInterface;
import android.content.Intent;

final class StartMainClickListener implements DialogInterface.OnClickListener {

    final Activity_LogoDisclaimer activity;

    StartMainClickListener(Activity_LogoDisclaimer logoDisclaimer) {
        this.activity = logoDisclaimer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity, Activity_Main.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
