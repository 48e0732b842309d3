/*
 * Holds the settings a work-scheduling runtime reads: executors for workers and internal tasks,
 * factories for workers and input mergers, the delayed-runnable scheduler, job scheduler limits,
 * process name and logger. A Builder collects optional values and build passes it to the
 * constructor, which copies the numeric fields as given and replaces each missing executor,
 * factory or scheduler with a default. Every field is final, so the settings are fixed once
 * constructed.
 */
package app.ui;

import android.os.Build;

import androidx.work.InputMergerFactory;
import androidx.work.RunnableScheduler;
import androidx.work.WorkerFactory;
import androidx.work.impl.DefaultRunnableScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkConfiguration {

    public final Executor workerExecutor;
    public final Executor taskExecutor;
    public final WorkerFactory workerFactory;
    public final InputMergerFactory inputMergerFactory;
    public final RunnableScheduler scheduler;
    public final int jobConcurrency;
    public final int minJobSchedulerId;
    public final int maxSchedulerLimit;
    public final int maxJobsPerBatch;
    /**
     * True only when the task executor was created here; the worker executor does not affect it.
     */
    public final boolean usesDefaultExecutor;
    public final String processName;
    public final WorkLogger logger;

    public WorkConfiguration(Builder builder) {
        this.jobConcurrency = builder.jobConcurrency;
        this.minJobSchedulerId = builder.minJobSchedulerId;
        this.maxSchedulerLimit = builder.maxSchedulerLimit;
        this.maxJobsPerBatch = builder.maxJobsPerBatch;

        // Each default executor is a new thread pool, so two configurations built without
        // executors share no threads.
        if (builder.workerExecutor == null) {
            this.workerExecutor = createDefaultExecutor(/* isTaskExecutor = */ false);
        } else {
            this.workerExecutor = builder.workerExecutor;
        }
        if (builder.taskExecutor == null) {
            this.usesDefaultExecutor = true;
            taskExecutor = createDefaultExecutor(/* isTaskExecutor = */ true);
        } else {
            this.usesDefaultExecutor = false;
            this.taskExecutor = builder.taskExecutor;
        }
        if (builder.workerFactory == null) {
            this.workerFactory = WorkerFactory.getDefaultWorkerFactory();
        } else {
            this.workerFactory = builder.workerFactory;
        }
        if (builder.inputMergerFactory == null) {
            this.inputMergerFactory = InputMergerFactory.getDefaultInputMergerFactory();
        } else {
            this.inputMergerFactory = builder.inputMergerFactory;
        }
        if (builder.scheduler == null) {
            this.scheduler = new DefaultRunnableScheduler();
        } else {
            this.scheduler = builder.scheduler;
        }

        // processName and logger are taken as given and stay null when the builder left them
        // unset.
        this.processName = builder.processName;
        this.logger = builder.logger;
    }

    public final Executor createDefaultExecutor(final boolean isTaskExecutor) {
        // Clamps cores minus one to the range 2 to 4: one core gives max(2, 0) = 2, four cores
        // give 3, eight cores give min(7, 4) = 4.
        final int threadCount = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threadCount, createThreadFactory(isTaskExecutor));
    }

    public final ThreadFactory createThreadFactory(final boolean isTaskExecutor) {
        return new ThreadFactory() {
            // Each factory has its own counter starting at 1, so the task pool names threads
            // WM.task-1, WM.task-2 and the worker pool androidx.work-1, androidx.work-2.
            public final AtomicInteger counter = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                String prefix = isTaskExecutor ? "WM.task-" : "androidx.work-";
                return new Thread(r, prefix + counter.incrementAndGet());
            }
        };
    }

    public String getProcessName() {
        return processName;
    }

    public WorkLogger getLogger() {
        return logger;
    }

    public Executor getWorkerExecutor() {
        return workerExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public InputMergerFactory getInputMergerFactory() {
        return inputMergerFactory;
    }

    public int getMaxSchedulerLimit() {
        return maxSchedulerLimit;
    }

    public int getMaxJobsPerBatch() {
        int jobsPerBatch;
        // On API level 23 the batch size is halved by integer division: the default 20 gives 10,
        // and 5 would give 2.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            jobsPerBatch = maxJobsPerBatch / 2;
        } else {
            jobsPerBatch = maxJobsPerBatch;
        }
        return jobsPerBatch;
    }

    public int getMinJobSchedulerId() {
        return minJobSchedulerId;
    }

    public int getJobConcurrency() {
        return jobConcurrency;
    }

    public RunnableScheduler getScheduler() {
        return scheduler;
    }

    public Executor getTaskExecutor() {
        return taskExecutor;
    }

    public interface ConfigurationProvider {
        WorkConfiguration create();
    }

    public static final class Builder {

        /**
         * Reference fields left null are filled with defaults by the WorkConfiguration
         * constructor.
         */
        public Executor workerExecutor;
        public WorkerFactory workerFactory;
        public InputMergerFactory inputMergerFactory;
        /**
         * Defaults: four concurrent jobs, scheduler ids starting at 0, a scheduler limit of
         * Integer.MAX_VALUE, and 20 jobs per batch.
         */
        public int jobConcurrency = 4;
        public int minJobSchedulerId = 0;
        public int maxSchedulerLimit = Integer.MAX_VALUE;
        public int maxJobsPerBatch = 20;
        public Executor taskExecutor;
        public RunnableScheduler scheduler;
        public String processName;
        public WorkLogger logger;

        public Builder() {
        }

        public WorkConfiguration build() {
            // Each call builds a new configuration, creating new default executors for any left
            // unset.
            return new WorkConfiguration(this);
        }
    }
}
