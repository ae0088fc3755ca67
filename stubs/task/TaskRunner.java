// Stand-in for a renamed outside-library timed task runner (one-word package "task"): runs the
// task on a worker thread and waits at most the given time for its answer; on timeout or failure
// the answer is null.
package task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TaskRunner {
    private TaskRunner() {
    }

    @SuppressWarnings("rawtypes")
    public static Object runWithTimeout(int threads, long timeout, TimeUnit unit, Object owner, Callable task,
                                        boolean retry, long retryTimeout, TimeUnit retryUnit, Object extra, boolean log) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future future = executor.submit(task);
            return future.get(timeout, unit);
        } catch (Exception e) {
            return null;
        } finally {
            executor.shutdownNow();
        }
    }
}
