/*
 * A thread whose only work is posting its runnable to the holder's handler, so the runnable runs
 * on the handler's thread, not this one.
 */
package the.recovery.app;

final class UiPostThread extends Thread {

    final UiHandler holder;
    final Runnable task;

    UiPostThread(UiHandler uiHandler, Runnable runnable) {
        this.holder = uiHandler;
        this.task = runnable;
    }

    @Override
    public final void run() {

        this.holder.handler.post(this.task);
    }
}
