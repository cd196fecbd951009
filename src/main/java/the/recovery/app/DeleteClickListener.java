/*
 * A dialog button listener that asks the manager to delete its stored path, whichever button index
 * is pressed; the only constructor always sets the view field to null.
 */
package the.recovery.app;

import android.content.DialogInterface;
import android.view.View;

final class DeleteClickListener implements DialogInterface.OnClickListener {

    final RecoveryManager manager;
    final String path;
    final View view;

    DeleteClickListener(RecoveryManager recoveryManager, String path) {
        this.manager = recoveryManager;
        this.path = path;
        this.view = null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.manager.deleteFile(this.path);
    }

}
