/*
 * Runs the manager's primaryCount off the UI thread and stores the result in the screen's progress
 * field. If the count throws, the error is logged and progress keeps its old value.
 */
package the.recovery.app;

import android.os.AsyncTask;

final class PrimaryCountTask extends AsyncTask {

    final RecoveryActivity screen;

    PrimaryCountTask(RecoveryActivity recoveryActivity) {
        this.screen = recoveryActivity;
    }

    private Void countPrimary() {
        try {
            screen.progress = RecoveryManager.getInstance().primaryCount();
        } catch (Exception e) {
            RecoveryManager.getInstance().log("Recovery", StringTable.getInstance().primaryCountError);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return countPrimary();
    }

}
