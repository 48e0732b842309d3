/*
 * Wraps each submitted Runnable in a SerialTask and queues it, handing at most one task at a time
 * to the delegate. A null `current` means idle, so execute starts the queue only then. Each task's
 * finally block calls scheduleNext, which polls the next task or sets `current` back to null.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one at a time, in submission order, on the delegate executor.
 */
public class SerialExecutor implements Executor {
    public final ArrayDeque<SerialTask> tasks;
    public volatile Runnable current;
    public final Executor delegate;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public static class SerialTask implements Runnable {
        public final SerialExecutor serial;
        public final Runnable runnable;

        public SerialTask(SerialExecutor serial, Runnable r) {
            this.serial = serial;
            this.runnable = r;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } finally {
                // In a finally block, so a task that throws still lets the queue move on.
                serial.scheduleNext();
            }
        }
    }

    public boolean hasPendingTasks() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }

    public void scheduleNext() {
        synchronized (this.lock) {
            // poll returns null on an empty queue, which marks the executor idle for the next
            // execute.
            this.current = this.tasks.poll();
            if (this.current != null) {
                this.delegate.execute(this.current);
            }
        }
    }

    @Override
    public void execute(Runnable r) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, r));
            // Only starts the queue when idle; otherwise the running task's finally will pick this
            // one up.
            if (this.current == null) {
                scheduleNext();
            }
        }
    }
}
