package app.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs the work on the io scheduler and hands the result to the main thread.
 */
public class SchedulerTransformers {

    public static <T> SingleTransformer<T, T> observableSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Scheduler flowableSchedulers() {
        return AndroidSchedulers.mainThread();
    }
}
