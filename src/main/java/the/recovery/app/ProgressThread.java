/*
 * Steps the screen's shared progress counter up to 100 on a background thread with delays chosen
 * by how far it has got, posting each value to the screen's handler. After reaching 100 it waits,
 * resets the counter to 0 and dismisses the dialog.
 */
package the.recovery.app;

final class ProgressThread extends Thread {

    final RecoveryActivity screen;

    ProgressThread(RecoveryActivity recoveryActivity) {
        this.screen = recoveryActivity;
    }

    @Override
    public final void run() {

        while (screen.progress < 100) {

            // Delay before the next step depends on how far progress has got
            int i;
            // Later matches override earlier ones: progress 20 waits 1000 ms, progress 60 waits
            // 50000 ms, and progress 97 waits 150000 ms.
            i = 2000;

            if (screen.progress > 10) {
                i = 3000;
            }

            if (screen.progress > 15) {
                i = 1000;
            }

            if (screen.progress > 25) {
                i = 15000;
            }

            if (screen.progress > 50) {
                i = 50000;
            }

            if (screen.progress > 75) {
                i = 2000;
            }

            if (screen.progress > 90) {
                i = 50000;
            }

            if (screen.progress > 95) {
                i = 150000;
            }

            if (screen.progress >= 100) {
                i = 10;
            }

            // On interruption progress is not incremented, yet the post below still runs, so the
            // same value is redisplayed and the step retried.
            try {
                sleep(i);
                screen.progress++;
            } catch (InterruptedException e) {
                RecoveryManager.getInstance().log("Recovery", StringTable.getInstance().progressSleepError);
                e.printStackTrace();
            }
            screen.handler.post(new ProgressUpdater(this));
        }
        // A 2000 ms pause keeps 100 on screen before the counter resets to 0 and the dialog
        // closes.
        if (screen.progress >= 100) {
            try {
                sleep(2000);
            } catch (InterruptedException e2) {
                RecoveryManager.getInstance().log("Recovery", StringTable.getInstance().progressFinishError);
                e2.printStackTrace();
            }
            screen.progress = 0;
            screen.progressDialog.dismiss();
        }
    }
}
