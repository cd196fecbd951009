/*
 * Posted to the handler so the dialog is updated on that thread with the screen's progress as read
 * when it runs.
 */
package the.recovery.app;

final class ProgressUpdater implements Runnable {

    final ProgressThread thread;

    ProgressUpdater(ProgressThread progressThread) {
        this.thread = progressThread;
    }

    @Override
    public final void run() {
        this.thread.screen.progressDialog.setProgress(this.thread.screen.progress);
    }
}
