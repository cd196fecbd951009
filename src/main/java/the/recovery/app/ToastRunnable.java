package the.recovery.app;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final UiHandler holder;
    final int duration;
    final String message;

    ToastRunnable(UiHandler uiHandler, String str) {
        this.holder = uiHandler;
        this.message = str;
        // A duration of 1 equals Toast.LENGTH_LONG.
        this.duration = 1;
    }

    @Override
    public final void run() {
        Toast.makeText(this.holder.context, message, this.duration).show();
    }
}
