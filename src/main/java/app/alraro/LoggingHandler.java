package app.alraro;

import android.util.Log;

/**
 * ErrorHandler that writes the throwable to the log.
 */
public class LoggingHandler implements ErrorHandler {
    public static final String TAG = "LoggingHandler";

    @Override
    public void handle(Throwable t) {
        Log.e(TAG, "Unhandled error", t);
    }
}
