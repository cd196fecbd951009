package the.recovery.app;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.File;

/**
 * Deletes a file, or a directory with everything in it, off the UI thread while a spinner
 * dialog shows.
 */
final class DeleteFileTask extends AsyncTask {

    final RecoveryManager manager;
    ProgressDialog progressDialog;
    final String path;
    final Fragment fragment;

    DeleteFileTask(RecoveryManager recoveryManager, String path, Fragment fragment) {
        this.manager = recoveryManager;
        this.path = path;
        this.fragment = fragment;
    }

    @Override
    protected final Object doInBackground(Object[] params) {

        this.manager.log("Util", "FBdeletefile: File at: " + this.path + " is being deleted");

        File file = new File(this.path);
        if (file.isDirectory()) {
            // The children are removed before the directory itself
            String[] list = file.list();

            for (int i = 0; i < list.length; i++) {
                // File.delete removes only empty directories, so a nested one is emptied the same way.
                new DeleteFileTask(this.manager, new File(file, list[i]).getPath(), null).doInBackground(params);
            }

            file.delete();
        } else {
            file.delete();
        }

        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Only the "storage_fb" fragment gets its list refreshed. Other tagged fragments are left
        // as they are, and an untagged one logs as if none was passed.
        if (this.fragment != null && this.fragment.getTag() != null) {
            if (this.fragment.getTag().equals("storage_fb")) {
                ((StorageFragment) this.fragment).setList(this.manager.context, this.manager.fbList);
                this.manager.log("Util", "FB was passed to the deletefile call, setList called after delete");
            }
        } else {
            this.manager.log("Util", "no fragment was passed to the deletefile call");
        }

        // Set in onPreExecute, which runs on the UI thread before the background work starts.
        progressDialog.dismiss();

    }

    @Override
    protected final void onPreExecute() {
        // Indeterminate spinner. The manager's context must be able to host a dialog.
        this.progressDialog = ProgressDialog.show(this.manager.context, StringTable.getInstance().deleteProgressTitle, StringTable.getInstance().deleteProgressMessage, true);
    }
}
