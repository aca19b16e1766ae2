/*
 * Runs each submitted task synchronously on the calling thread inside execute, so exceptions reach
 * the caller; INSTANCE is shared.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
