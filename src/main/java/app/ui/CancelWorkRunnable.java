package app.ui;

import androidx.room.RoomDatabase;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
* A runnable to cancel work.
*/
public abstract class CancelWorkRunnable implements Runnable {
    /**
     * Holds the outcome of run(): SUCCESS when doWork() returns, or a Failure that wraps whatever
     * it threw.
     */
    public final OperationImpl mOperation = new OperationImpl();

    /**
    * Creates a {@link CancelWorkRunnable} for the given {@link UUID}.
    *
    * @param id        The work id to cancel
    * @param workManager The instance of {@link WorkManagerImpl}
    * @return An instance of {@link CancelWorkRunnable}
    */
    public static CancelWorkRunnable forId(
        final UUID id,
        final WorkManagerImpl workManager) {

        // All state changes happen in one transaction, so either every row is cancelled or none
        // is.
        return new CancelWorkRunnable() {
            @Override
            public void doWork() {
                RoomDatabase workDatabase = workManager.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    cancelWorkById(workManager, id.toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Rescheduling comes after endTransaction, so schedulers only see committed
                // states.
                scheduleEligible(workManager);
            }
        };
    }

    /**
    * Creates a {@link CancelWorkRunnable} for all the work with a given tag.
    *
    * @param tag       The tag used to cancel all work with the given tag
    * @param workManager The instance of {@link WorkManagerImpl}
    * @param schedule  Whether eligible work is scheduled again afterwards
    * @return An instance of {@link CancelWorkRunnable}
    */
    public static CancelWorkRunnable forTag(
        final String tag,
        final WorkManagerImpl workManager,
        final boolean schedule) {

        return new CancelWorkRunnable() {
            @Override
            public void doWork() {
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    // Only unfinished work with the tag is a starting point; the work that depends
                    // on each is still cancelled by the recursive walk.
                    List<String> ids = workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag);
                    for (String id : ids) {
                        cancelWorkById(workManager, id);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Callers that cancel several tags in a row can pass false and reschedule once
                // afterwards.
                if (schedule) {
                    scheduleEligible(workManager);
                }
            }
        };
    }

    /**
    * Creates a {@link CancelWorkRunnable} for all the work for a given name.
    *
    * @param name      The name used to cancel all work with the given name
    * @param workManager The instance of {@link WorkManagerImpl}
    * @return An instance of {@link CancelWorkRunnable}
    */
    public static CancelWorkRunnable forName(
        final String name,
        final WorkManagerImpl workManager) {

        return new CancelWorkRunnable() {
            @Override
            public void doWork() {
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    List<String> ids = workDatabase.workSpecDao().getUnfinishedWorkWithName(name);
                    for (String id : ids) {
                        cancelWorkById(workManager, id);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                scheduleEligible(workManager);
            }
        };
    }

    /**
     * The stored state is changed before the processor and schedulers are told, so a worker that
     * is stopped finds itself already cancelled.
     */
    public void cancelWorkById(WorkManagerImpl workManager, String id) {
        cancelWorkRecursively(workManager.getWorkDatabase(), id);

        // Mark the Worker as cancelled.
        workManager.getProcessor().stopAndCancelWork(id);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(id);
        }
    }

    public Operation getOperation() {
        return mOperation;
    }

    public abstract void doWork();

    /**
     * Breadth-first walk from id through every dependent. SUCCEEDED and FAILED rows keep their
     * state, but their dependents are still visited. An id reached through two parents is
     * processed twice, which leaves it CANCELLED either way.
     */
    public final void cancelWorkRecursively(WorkDatabase workDatabase, String id) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();

        List<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(id);
        while (!idsToProcess.isEmpty()) {
            id = idsToProcess.remove(0);
            WorkInfo.State state = workSpecDao.getState(id);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, id);
            }
            idsToProcess.addAll(dependencyDao.getDependentWorkIds(id));
        }
    }

    public void scheduleEligible(WorkManagerImpl workManager) {
        Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
    }

    /**
     * Catching Throwable turns errors as well as exceptions into a Failure state instead of
     * letting them escape the executor.
     */
    @Override
    public void run() {
        try {
            doWork();
            mOperation.setState(Operation.SUCCESS);
        } catch (Throwable exception) {
            mOperation.setState(new Operation.State.FAILURE(exception));
        }
    }
}
