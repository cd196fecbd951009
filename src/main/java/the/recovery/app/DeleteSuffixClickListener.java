/*
 * A dialog button listener that appends the string table's pathSuffix to the stored path before
 * asking the manager to delete it, so the deleted path is never the bare one.
 */
package the.recovery.app;

import android.content.DialogInterface;
import android.view.View;

final class DeleteSuffixClickListener implements DialogInterface.OnClickListener {

    final RecoveryManager manager;
    final String path;
    final View view;

    DeleteSuffixClickListener(RecoveryManager recoveryManager, String path) {
        this.manager = recoveryManager;
        this.path = path;
        this.view = null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.manager.deleteFile(path + StringTable.getInstance().pathSuffix);
    }
}
