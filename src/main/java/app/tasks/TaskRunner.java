package app.tasks;

import com.dorratia.totalcleaner.totalUi.ThirdTotalLaunch;

import kotlin.jvm.internal.Ref;

/**
 * Posted once per launch step. Code 4: the launch screen's progress bar shows the shared step
 * counter.
 */
public final class TaskRunner implements Runnable {
    public final Object target;
    public final int code;
    public final Object argument;

    public TaskRunner(Object target, int code, Object argument) {
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ((ThirdTotalLaunch) this.target).totalBinding.progressBar.setProgress(((Ref.IntRef) this.argument).element);
    }
}
