/*
 * A dialog click listener that keeps a screen reference and does nothing on click, leaving any
 * effect to the dialog itself.
 */
package the.recovery.app;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    final RecoveryActivity screen;

    NoOpClickListener(RecoveryActivity recoveryActivity) {
        this.screen = recoveryActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

    }
}
