/*
 * A dialog button listener that passes its stored path unchanged to the manager's deleteFile when
 * clicked, whichever button index i was pressed.
 */
package the.recovery.app;

import android.content.DialogInterface;

final class FileDeleteClickListener implements DialogInterface.OnClickListener {

    final RecoveryManager manager;
    final String path;

    FileDeleteClickListener(RecoveryManager recoveryManager, String path) {
        this.manager = recoveryManager;
        this.path = path;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.manager.deleteFile(this.path);
    }
}
