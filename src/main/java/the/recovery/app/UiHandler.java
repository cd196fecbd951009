/*
 * Pairs a context with a Handler made in the constructor, which binds to the looper of the thread
 * that constructs it.
 */
package the.recovery.app;

import android.content.Context;
import android.os.Handler;

public final class UiHandler {

    Context context;
    Handler handler;

    public UiHandler(Context context) {
        this.context = context;
        this.handler = new Handler();
    }
}
