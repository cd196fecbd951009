/*
 * A dialog click listener that holds a manager reference and takes no action of its own when a
 * button is pressed.
 */
package the.recovery.app;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    final RecoveryManager manager;

    CancelClickListener(RecoveryManager recoveryManager) {
        this.manager = recoveryManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

    }
}
