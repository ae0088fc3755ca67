// Stand-in for an ad SDK's error report hook under a renamed name (one-word package "errors"; ad
// service plain stand-in): errors go to the Android log only.
package errors;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", Log.getStackTraceString(error));
    }
}
