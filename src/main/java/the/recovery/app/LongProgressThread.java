/*
 * Advances the screen's shared progress counter one point at a time up to 100 on a background
 * thread, posting each value to the screen's handler for display. At the end it pauses, resets the
 * counter to 0 and dismisses the progress dialog.
 */
package the.recovery.app;

final class LongProgressThread extends Thread {

    final RecoveryActivity screen;

    LongProgressThread(RecoveryActivity recoveryActivity) {
        this.screen = recoveryActivity;
    }

    @Override
    public final void run() {
        while (screen.progress < 100) {

            // Delay before the next step depends on how far progress has got
            int i;
            // The checks run in order and later matches override earlier ones, so progress 60
            // waits 10000 ms and progress 92 waits 150000 ms.
            i = 2000;

            if (screen.progress > 10) {
                i = 3000;
            }

            if (screen.progress > 15) {
                i = 10000;
            }

            if (screen.progress > 25) {
                i = 15000;
            }

            if (screen.progress > 50) {
                i = 10000;
            }

            if (screen.progress > 75) {
                i = 2000;
            }

            if (screen.progress > 90) {
                i = 150000;
            }

            if (screen.progress > 95) {
                i = 300000;
            }

            if (screen.progress >= 100) {
                i = 10;
            }

            // If the sleep is interrupted the increment is skipped but the post still runs, so the
            // same value is shown again and the step is retried.
            try {
                sleep(i);
                screen.progress++;
            } catch (InterruptedException e) {
                RecoveryManager.getInstance().log("Recovery", StringTable.getInstance().longProgressSleepError);
                e.printStackTrace();
            }

            screen.handler.post(new LongProgressUpdater(this));
        }
        // Holds the dialog at 100 for 2000 ms before the counter goes back to 0 and the dialog
        // closes.
        if (screen.progress >= 100) {
            try {
                sleep(2000);
            } catch (InterruptedException e2) {
                RecoveryManager.getInstance().log("Recovery", StringTable.getInstance().longProgressFinishError);
                e2.printStackTrace();
            }

            screen.progress = 0;
            screen.progressDialog.dismiss();
        }
    }
}
