/*
 * Shows the logo layout with a disclaimer dialog over it, whose one button hands control to
 * StartMainClickListener along with this activity.
 */
package the.recovery.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * The launcher: the logo under a disclaimer that only OK closes, which opens the main screen.
 */
public class Activity_LogoDisclaimer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // StartTest finds it still showing until OK is pressed.
        new AlertDialog.Builder(this)
                .setMessage(StringTable.getInstance().disclaimer)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new StartMainClickListener(this))
                .show();
    }
}
