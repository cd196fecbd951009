/*
 * Shows a long-duration toast with the given message using the holder's context; being a Runnable,
 * it can be posted to the holder's handler.
 */
package the.recovery.app;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final UiHandler holder;
    final int duration;
    final String message;

    ToastRunnable(UiHandler uiHandler, String message) {
        this.holder = uiHandler;
        this.message = message;
        this.duration = Toast.LENGTH_LONG;
    }

    @Override
    public final void run() {
        Toast.makeText(this.holder.context, message, this.duration).show();
    }
}
