/*
 * Runs on the handler's thread and copies the screen's progress value, read at run time, into the
 * progress dialog.
 */
package the.recovery.app;

final class LongProgressUpdater implements Runnable {

    final LongProgressThread thread;

    LongProgressUpdater(LongProgressThread longProgressThread) {
        this.thread = longProgressThread;
    }

    @Override
    public final void run() {
        this.thread.screen.progressDialog.setProgress(this.thread.screen.progress);
    }
}
