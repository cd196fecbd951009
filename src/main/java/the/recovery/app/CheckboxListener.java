/*
 * On each click, copies the screen checkbox's checked state into the manager singleton's
 * optionChecked flag, so the flag always matches the box after a tap.
 */
package the.recovery.app;

import android.view.View;

final class CheckboxListener implements View.OnClickListener {

    final RecoveryActivity screen;

    CheckboxListener(RecoveryActivity recoveryActivity) {
        this.screen = recoveryActivity;
    }

    @Override
    public final void onClick(View view) {
        if (screen.checkBox.isChecked()) {
            RecoveryManager.getInstance().optionChecked = true;
        } else {
            RecoveryManager.getInstance().optionChecked = false;
        }
    }
}
