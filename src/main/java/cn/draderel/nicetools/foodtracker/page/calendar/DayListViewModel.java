/*
 * Builds a time-sorted list of one day's food and drink records and publishes it through
 * dayEventsResult. refreshDay runs loadDayEvents inside Single.create on the scheduler
 * transformer. loadDayEvents stores the date in selectedDate, queries both repositories, turns
 * each record into a DayEvent with an icon, name and time, then sorts and emits. publishEvents
 * posts the result. EventBus subscriptions made in the constructor call refreshDay with the stored
 * date when a RecordEntry or FoodRecordDeletedEvent arrives.
 */
package cn.draderel.nicetools.foodtracker.page.calendar;

import cn.draderel.nicetools.foodtracker.bean.DayEvent;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;
import app.ui.DrinkRecordRepository;
import app.ui.FoodRecordDeletedEvent;
import app.ui.FoodRecordRepository;
import app.ui.Logger;
import app.ui.RecordEntry;
import app.ui.EventBus;
import app.ui.SchedulerTransformers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class DayListViewModel extends BaseViewModel {

    private FoodRecordRepository foodRepository;
    private DrinkRecordRepository drinkRepository;

    private List<DayEvent> dayEvents = new ArrayList<>();

    private MutableLiveData<List<DayEvent>> dayEventsResult = new MutableLiveData<>();

    /**
     * Set inside loadDayEvents, on whichever thread the load runs, and read by the EventBus
     * handlers. It stays null until the first refreshDay, so an event arriving earlier passes null
     * to refreshDay.
     */
    private Date selectedDate;

    @Inject
    public DayListViewModel(FoodRecordRepository foodRepository, DrinkRecordRepository drinkRepository) {
        this.foodRepository = foodRepository;
        this.drinkRepository = drinkRepository;
        // Subscribed in the constructor so record changes posted on EventBus reload the current day
        // for as long as this view model lives.
        subscribeEvents();
    }

    public MutableLiveData<List<DayEvent>> getDayEventsResult() {
        return dayEventsResult;
    }

    /**
     * Each stream's error handler only logs. Under RxJava an error ends that subscription, so that
     * event type stops triggering reloads afterwards.
     */
    public final void subscribeEvents() {
        this.addDisposable(EventBus.getInstance().ofType(RecordEntry.class)
                .subscribe(this::onRecordEntryEvent, t -> Logger.logError(t)));
        this.addDisposable(EventBus.getInstance().ofType(FoodRecordDeletedEvent.class)
                .subscribe(this::onFoodRecordDeletedEvent, t -> Logger.logError(t)));
    }

    private void onRecordEntryEvent(RecordEntry event) throws Throwable {
        if (event == null) {
            return;
        }
        refreshDay(selectedDate);
    }

    private void onFoodRecordDeletedEvent(FoodRecordDeletedEvent event) throws Throwable {
        if (event == null) {
            return;
        }
        refreshDay(selectedDate);
    }

    /**
     * The parameter shadows the field, which changes only when loadDayEvents runs. An exception
     * thrown inside the load reaches the error handler, which logs it and leaves dayEventsResult
     * unchanged.
     */
    public void refreshDay(Date selectedDate) {
        this.addDisposable(Single.create(new SingleOnSubscribe<List<DayEvent>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<DayEvent>> emitter) throws Throwable {
                        loadDayEvents(selectedDate, emitter);
                    }
                }).compose(SchedulerTransformers.observableSchedulers())
                .subscribe(this::publishEvents, t -> Logger.logError(t)));
    }

    private void loadDayEvents(Date date, SingleEmitter<List<DayEvent>> emitter) throws Throwable {
        selectedDate = date;
        List<FoodRecord> foodRecords = foodRepository.findByDate(date);
        List<DrinkRecord> drinkRecords = drinkRepository.findByDate(date);
        // Each load builds its own list, so loads that overlap on worker threads don't share one.
        List<DayEvent> dayEvents = new ArrayList<>();
        // 加载食物
        FoodIcon icon;
        for (FoodRecord foodRecord : foodRecords) {
            // Records whose related food entity is missing are skipped rather than shown without a
            // name or icon.
            if (foodRecord.getFoodEntity() == null || foodRecord.getFoodEntity().getTarget() == null) {
                continue;
            }
            icon = FoodIcon.getIcon(foodRecord.getFoodEntity().getTarget().getPic());
            // An unrecognized picture falls back to the default food icon.
            if (icon == null) {
                icon = FoodIcon.def_food;
            }
            dayEvents.add(new DayEvent(foodRecord.getId(),
                    foodRecord,
                    icon.resId,
                    foodRecord.getFoodEntity().getTarget().getName(),
                    foodRecord.getDate()));
        }
        // 加载饮品
        CupIcon cupIcon;
        for (DrinkRecord drinkRecord : drinkRecords) {
            // Drinks without a cup configuration are skipped the same way, and an unknown cup icon
            // falls back to CUP_SYS_1.
            if (drinkRecord.getCupConfig() == null || drinkRecord.getCupConfig().getTarget() == null) {
                continue;
            }
            cupIcon = CupIcon.getIcon(drinkRecord.getCupConfig().getTarget().getIcon());
            if (cupIcon == null) {
                cupIcon = CupIcon.CUP_SYS_1;
            }
            dayEvents.add(new DayEvent(drinkRecord.getId(),
                    drinkRecord,
                    cupIcon.resId,
                    drinkRecord.getCupConfig().getTarget().getCupName(),
                    drinkRecord.getTime()));
        }
        // 排序
        Collections.sort(dayEvents);
        // Emits the list ordered by DayEvent's own comparison rather than in food-then-drink
        // insertion order.
        emitter.onSuccess(dayEvents);
    }

    private void publishEvents(List<DayEvent> events) throws Throwable {
        // Keeps the latest list and posts it with setValue, so this has to run on the main thread.
        dayEvents = events;
        dayEventsResult.setValue(events);
    }

}
