/*
 * Runs the manager's secondaryCount on a background thread and writes the result into the screen's
 * progress field. If the count throws, the error is logged and progress keeps its previous value.
 */
package the.recovery.app;

import android.os.AsyncTask;

final class SecondaryCountTask extends AsyncTask {

    final RecoveryActivity screen;

    SecondaryCountTask(RecoveryActivity recoveryActivity) {
        this.screen = recoveryActivity;
    }

    private Void countSecondary() {
        try {
            screen.progress = RecoveryManager.getInstance().secondaryCount();
        } catch (Exception e) {
            RecoveryManager.getInstance().log("Recovery", StringTable.getInstance().secondaryCountError);
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return countSecondary();
    }
}
