/*
 * On click, passes the string table's share subject and text with the stored context to the
 * manager's share method, then dismisses the dialog it was built with.
 */
package the.recovery.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {

    final RecoveryManager manager;
    final Context context;
    final Dialog dialog;

    ShareClickListener(RecoveryManager recoveryManager, Context context, Dialog dialog) {
        this.manager = recoveryManager;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String subject = StringTable.getInstance().shareSubject;
        String text = StringTable.getInstance().shareText;
        this.manager.share(this.context, subject, text);
        // Dismissal comes after share, so if share throws the dialog stays open.
        dialog.dismiss();
    }
}
