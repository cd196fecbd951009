/*
 * Appends the string table's pathSuffix to the stored text and passes the result with the stored
 * view to the screen's runAction, whichever button index is pressed.
 */
package the.recovery.app;

import android.content.DialogInterface;
import android.view.View;

final class ViewSuffixActionListener implements DialogInterface.OnClickListener {

    final RecoveryActivity screen;
    final String text;
    final View view;

    ViewSuffixActionListener(RecoveryActivity recoveryActivity, String text, View view) {
        this.screen = recoveryActivity;
        this.text = text;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        screen.runAction(this.text + StringTable.getInstance().pathSuffix, this.view);
    }
}
