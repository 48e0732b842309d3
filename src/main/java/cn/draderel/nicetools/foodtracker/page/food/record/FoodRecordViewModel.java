/*
 * Loads the food records for one meal type and publishes them through recordsLiveData, and writes
 * add, delete and replace changes through the repository. Each write runs inside a Single, and on
 * success it posts an event on the shared EventBus. Every instance of this view model subscribes
 * to that bus in its constructor, so the event reaches this instance and any other instance. Each
 * instance reloads only when the event's meal type id matches its own mealType. Reloads query with
 * MyApp's startTime, so setMealType has to be called before matching events can trigger a reload.
 */
package cn.draderel.nicetools.foodtracker.page.food.record;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.food.MealType;

import app.ui.BaseViewModel;
import app.ui.EventBus;
import app.ui.FoodRecordDeletedEvent;
import app.ui.FoodRecordRepository;
import app.ui.Logger;
import app.ui.DateChangedEvent;
import app.ui.RecordEntry;
import app.ui.SchedulerTransformers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the record list for one meal type in sync. Any add, delete or date event reloads it
 * from the repository.
 */
@HiltViewModel
public class FoodRecordViewModel extends BaseViewModel {

    /**
     * Used for the inserts, the deletes and the per-meal query that feeds recordsLiveData.
     */
    public FoodRecordRepository repository;
    /**
     * Holds the list from the most recent loadRecords result, and observers receive each
     * replacement.
     */
    public MutableLiveData<List<FoodRecord>> recordsLiveData = new MutableLiveData<>();
    /**
     * Stays null until setMealType is called, and added and deleted events are ignored while it is
     * null.
     */
    public MealType mealType;

    /**
     * The bus subscriptions start in the constructor, so events are handled from creation onward,
     * and each subscription is registered through addDisposable.
     */
    @Inject
    public FoodRecordViewModel(FoodRecordRepository repository) {
        this.repository = repository;
        subscribeToEvents();
    }


    /**
     * Reloads for the current meal type on every date event, with no filter on the event's
     * contents.
     */
    private void onDateChanged(DateChangedEvent event) throws Throwable {
        loadRecords(mealType.code);
    }

    private void onFoodRecordAdded(RecordEntry event) throws Throwable {
        if (event == null){
            return;
        }

        // Ignores events for other meal types: if mealType.code is 1 and event.index is 2, the
        // handler returns without reloading.
        if (mealType == null || mealType.code != event.index) {
            return;
        }

        loadRecords(mealType.code);
    }

    private void onFoodRecordDeleted(FoodRecordDeletedEvent event) throws Throwable {
        if (event == null) {
            return;
        }

        // Same filter as for added records, matched on the event's meal type id.
        if (mealType == null || mealType.code != event.mealTypeId) {
            return;
        }

        loadRecords(mealType.code);
    }

    /**
     * Inserts the record, then posts a RecordEntry whose index is the record's meal type id, which
     * is the value that onFoodRecordAdded compares against.
     */
    public void addFoodRecord(FoodRecord record){

        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // If insert throws, Single.create routes the exception to the error consumer,
                // which logs it, and no event is posted.
                repository.insert(record);
                emitter.onSuccess(true);
            }
        })
        .compose(SchedulerTransformers.observableSchedulers())
        .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            EventBus.getInstance().post(new RecordEntry(record.getMealTypeId(), record, new Date()));
                        }else {
                            Logger.error("error-addFoodRecord");
                        }
                    }
                }, error -> Logger.logError(error)

                ));
    }

    /**
     * Deletes the record, then posts a FoodRecordDeletedEvent tagged with its meal type id so the matching
     * list reloads.
     */
    public void deleteFoodRecord(FoodRecord record){
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        // A failing delete is logged by the error consumer and posts no
                        // FoodRecordDeletedEvent, so no list reloads.
                        repository.delete(record);
                        emitter.onSuccess(true);
                    }
                })
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   if(aBoolean){
                                       EventBus.getInstance().post(new FoodRecordDeletedEvent(record.getMealTypeId(), record, new Date()));
                                   }else {
                                       Logger.error("error-delFoodRecord");
                                   }
                               }
                           }, error -> Logger.logError(error)

                ));
    }

    public MutableLiveData<List<FoodRecord>> getRecordsLiveData() {
        return recordsLiveData;
    }


    /**
     * Each bus type goes to its own handler. If a handler throws, the error consumer logs the
     * throwable and that subscription ends, so later events of that type are not handled by this
     * instance.
     */
    public final void subscribeToEvents() {
        addDisposable(EventBus.getInstance().ofType(DateChangedEvent.class).subscribe((e) -> onDateChanged(e), (t) -> Logger.logError(t)));
        addDisposable(EventBus.getInstance().ofType(RecordEntry.class).subscribe((e) -> onFoodRecordAdded(e), (t) -> Logger.logError(t)));
        addDisposable(EventBus.getInstance().ofType(FoodRecordDeletedEvent.class).subscribe((e) -> onFoodRecordDeleted(e), (t) -> Logger.logError(t)));
    }

    /**
     * With equal ids only newRecord is inserted; otherwise oldRecord is deleted before newRecord
     * is inserted. Both events are then posted, so a record moved from one meal type to another
     * reloads both lists.
     */
    public void replaceFoodRecord(FoodRecord oldRecord, FoodRecord newRecord) {

        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        if(oldRecord.getId() == newRecord.getId()){
                            repository.insert(newRecord);
                        }else {
                            repository.delete(oldRecord);
                            repository.insert(newRecord);
                        }
                        emitter.onSuccess(true);
                    }
                })
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   if(aBoolean){
                                       // Posted even when the ids match, and posted before the
                                       // added event, so the old meal type's list reloads first.
                                       EventBus.getInstance().post(new FoodRecordDeletedEvent(oldRecord.getMealTypeId(), oldRecord, new Date()));
                                       EventBus.getInstance().post(new RecordEntry(newRecord.getMealTypeId(), newRecord, new Date()));
                                   }else {
                                       Logger.error("error-addFoodRecord");
                                   }
                               }
                           }, error -> Logger.logError(error)

                ));
    }


    /**
     * Queries with MyApp's startTime and the given meal type code. The result replaces the value
     * held by recordsLiveData.
     */
    public void loadRecords(int mealTypeCode) {
        // The query reads MyApp's startTime when the Single subscribes, not when loadRecords is
        // called.
        addDisposable(
                Single.create(new SingleOnSubscribe<List<FoodRecord>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<FoodRecord>> emitter) throws Exception {
                        List<FoodRecord> records = repository.findByMealType(MyApp.getInstance().startTime, mealTypeCode);
                        emitter.onSuccess(records);
                    }
                })
                        .compose(SchedulerTransformers.observableSchedulers())
                        .subscribe(new Consumer<List<FoodRecord>>() {
                                       @Override
                                       public void accept(List<FoodRecord> records) throws Exception {
                                           // LiveData requires setValue to be called on the main
                                           // thread, and each call replaces the previous list.
                                           recordsLiveData.setValue(records);
                                       }
                                   }, error -> Logger.logError(error)

                        ));
    }

    /**
     * Only sets the filter and does not load anything, so callers must call loadRecords
     * themselves.
     */
    public void setMealType(MealType mealType) {
        this.mealType = mealType;
    }
}
