/*
 * On any button click, calls the screen's runAction with the stored text followed by the string
 * table's pathSuffix, read at click time, and the stored view.
 */
package the.recovery.app;

import android.content.DialogInterface;
import android.view.View;

final class ViewSuffixActionListenerB implements DialogInterface.OnClickListener {

    final RecoveryActivity screen;
    final String text;
    final View view;

    ViewSuffixActionListenerB(RecoveryActivity recoveryActivity, String text, View view) {
        this.screen = recoveryActivity;
        this.text = text;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        screen.runAction(this.text + StringTable.getInstance().pathSuffix, this.view);
    }
}
