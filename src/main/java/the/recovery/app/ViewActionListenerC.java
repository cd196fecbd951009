/*
 * On any dialog button click, calls the screen's runAction with the text and view captured at
 * construction, neither of them altered.
 */
package the.recovery.app;

import android.content.DialogInterface;
import android.view.View;

final class ViewActionListenerC implements DialogInterface.OnClickListener {

    final RecoveryActivity screen;
    final String text;
    final View view;

    ViewActionListenerC(RecoveryActivity recoveryActivity, String text, View view) {
        this.screen = recoveryActivity;
        this.text = text;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        screen.runAction(this.text, this.view);
    }
}
