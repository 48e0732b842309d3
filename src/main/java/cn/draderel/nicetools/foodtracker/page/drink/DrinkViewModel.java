/*
 * Supplies the drink screen with the records since the app's start time, their summed capacity,
 * the daily target and the progress toward it, each as LiveData. Loads and writes run as Single
 * tasks composed with the shared scheduler transformer; the reload and delete disposables are
 * added to the base view model. A CupAddedEvent or DrinkRecordWithDate on the event bus triggers a
 * reload, and adding a record both reloads and posts a DrinkRecordWithDate.
 */
package cn.draderel.nicetools.foodtracker.page.drink;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.EventBus;
import app.ui.BaseViewModel;
import app.ui.CupAddedEvent;
import app.ui.DrinkRecordRepository;
import app.ui.DrinkRecordWithDate;
import androidx.lifecycle.MutableLiveData;
import app.ui.SchedulerTransformers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class DrinkViewModel extends BaseViewModel {

    private MutableLiveData<List<DrinkRecord>> records = new MutableLiveData<>();

    private MutableLiveData<Float> progress = new MutableLiveData<>();

    private MutableLiveData<Float> target = new MutableLiveData<>();

    private MutableLiveData<Float> total = new MutableLiveData<>();

    private DrinkRecordRepository repository;

    @Inject
    public DrinkViewModel(DrinkRecordRepository repository) {
        this.repository = repository;
        subscribeEvents();
    }

    public MutableLiveData<Float> getTarget() {
        return target;
    }

    public MutableLiveData<Float> getTotal() {
        return total;
    }

    public MutableLiveData<List<DrinkRecord>> getRecords() {
        return records;
    }

    public MutableLiveData<Float> getProgress() {
        return progress;
    }

    private void subscribeEvents() {
        // An error ends a bus subscription quietly, after which that event type no longer triggers
        // reloads.
        addDisposable(EventBus.getInstance()
                .ofType(CupAddedEvent.class)
                .subscribe(event ->
                        onCupAdded(event),
                        e ->{ }));

        addDisposable(EventBus.getInstance()
                .ofType(DrinkRecordWithDate.class)
                .subscribe(new Consumer<DrinkRecordWithDate>() {
                               @Override
                               public void accept(DrinkRecordWithDate event) throws Exception {
                                   reload();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }
                        ));
    }

    private void onCupAdded(CupAddedEvent event) throws Throwable {
        reload();
    }

    public void reload() {
        addDisposable(Single.create(new SingleOnSubscribe<List<DrinkRecord>>() {
            @Override
            public void subscribe(SingleEmitter<List<DrinkRecord>> emitter) throws Exception {
                // Reads every record since MyApp's startTime; the repository call runs wherever
                // the scheduler transformer places the subscription.
                emitter.onSuccess(repository.getRecordsSince(MyApp.getInstance().startTime));
            }
        })
        .compose(SchedulerTransformers.observableSchedulers())
        .subscribe(result ->
                onRecordsLoaded(result),
                e ->{ }));

    }

    private void onRecordsLoaded(List<DrinkRecord> result) throws Throwable {
        // Sums cupCapacity over the records and divides by the configured daily target: records of
        // 250 and 300 with a target of 2000 give a total of 550 and progress of 0.275. An empty
        // list gives 0, and a target of 0 makes the float division yield Infinity, or NaN when the
        // total is also 0.
        records.setValue(result);

        double total = 0;
        for (DrinkRecord r : result) {
            total += r.getCupCapacity();
        }
        float targetVal = (float) MyApp.getInstance().getConfig().getDrinkTargetForDay();
        progress.setValue((float) (total / targetVal));
        // target goes through postValue, so it is delivered later on the main thread, after
        // records, progress and total have already been set.
        target.postValue(targetVal);
        this.total.setValue((float) total);
    }

    public void addRecord(CupConfig selectedCup, Date selectedDate) {
        Single.create(new SingleOnSubscribe<DrinkRecord>() {
            @Override
            public void subscribe(SingleEmitter<DrinkRecord> emitter) throws Exception {
                DrinkRecord r = new DrinkRecord();
                r.setCupCapacity(selectedCup.getCupCapacity());
                r.setCupCapUnit(selectedCup.getCupCapUnit());
                // Links the record to the cup through its relation, alongside the capacity and
                // unit copied from the cup at this moment.
                r.getCupConfig().setTarget(selectedCup);
                // A null date stores the current time.
                if (selectedDate == null) {
                    r.setTime(new Date());
                } else {
                    r.setTime(selectedDate);
                }
                r.setVersion(1);
                emitter.onSuccess(r);
            }
        })
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(result -> insertRecord(result), err ->{});
    }

    private void insertRecord(DrinkRecord result) throws Throwable{
        // Inserts, reloads, then posts DrinkRecordWithDate stamped with the current time; the
        // subscription in subscribeEvents reacts to that event too, so this view model reloads
        // once more.
        repository.insert(result);
        reload();
        EventBus.getInstance().post(new DrinkRecordWithDate(result, new Date()));
    }

    public void deleteRecord(long recordId) {
        addDisposable(Single.create(new SingleOnSubscribe<Object>() {
                @Override
                public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                    // Success and failure both end in reload, so the list matches the store either
                    // way.
                    repository.deleteById(recordId);
                    emitter.onSuccess(new Object());
                }
            })
            .compose(SchedulerTransformers.observableSchedulers())
            .subscribe(result -> onRecordDeleted(result), err -> {onError(err);}));

    }

    private void onError(Throwable err) throws Throwable {
        reload();
    }

    private void onRecordDeleted(Object result) throws Throwable {
        reload();
    }
}
