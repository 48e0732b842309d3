package cn.draderel.nicetools.foodtracker.page.drink.cup;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.AppEventBus;
import app.ui.BaseViewModel;
import app.ui.CupConfigRepository;
import app.ui.CupsChangedEvent;
import app.ui.LiveValue;
import app.ui.Logger;
import app.ui.Resource;
import app.ui.SchedulerTransformers;
import app.ui.SingleTask;
import app.ui.TaskEmitter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads, adds and deletes cups through CupConfigRepository. Any CupsChangedEvent on the bus causes
 * a reload.
 */
@HiltViewModel
public class MyCupViewModel extends BaseViewModel {

    private LiveValue<List<CupConfig>> cups = new LiveValue<>();;
    private CupConfigRepository repository;
    private LiveValue<Resource> addState = new LiveValue<>();
    private LiveValue<Resource> deleteState = new LiveValue<>();

    @Inject
    public MyCupViewModel(CupConfigRepository repository) {
        this.repository = repository;
        subscribeEvents();
    }

    public void addCup(String cupName, double cupCapacity, String cupIcon) {
        // The save runs as a SingleTask, and failures go only to Logger.logError.
        addDisposable(SingleTask.<Boolean>create(emitter -> insertCup(cupName, cupCapacity, cupIcon, emitter))
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(result -> onCupAdded(result), e -> Logger.logError(e)));
    }

    private void insertCup(String cupName, double cupCapacity, String cupIcon, TaskEmitter<Boolean> emitter) throws Throwable{
        CupConfig config = new CupConfig();
        config.setName(cupName);
        config.setCupCapacity(cupCapacity);
        config.setIcon(cupIcon);
        // Capacity is always stored in mL, whatever number was entered.
        config.setCupCapUnit("mL");
        // getAllSortedByUpdateTime orders the list by this time.
        config.setUpdateTime(new Date());

        repository.save(config);
        emitter.onSuccess(true);
    }

    private void onCupAdded(Boolean success) throws Throwable{
        if (success) {
            refresh();
        } else{
            Logger.log("error-addCup");
        }
    }

    public void deleteCup(long cupId) {
        addDisposable(SingleTask.<Boolean>create(emitter -> deleteCupById(cupId, emitter))
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(result -> onCupDeleted(result), e -> Logger.logError(e)));
    }

    private void deleteCupById(long cupId, TaskEmitter<Boolean> taskEmitter) throws Throwable{
        repository.deleteById(cupId);
        taskEmitter.onSuccess(true);
    }

    private void onCupDeleted(Boolean success) throws Throwable{
        if (success) {
            Logger.log("del cup success");
            refresh();
            // This instance is also subscribed to CupsChangedEvent, so one delete refreshes it
            // twice.
            AppEventBus.getInstance().post(new CupsChangedEvent(2));
        } else {
            Logger.log("del cup error");
        }
    }

    private void subscribeEvents() {
        addDisposable(AppEventBus.getInstance()
                .observe(CupsChangedEvent.class)
                .subscribe(event -> onCupsChanged(event), e -> Logger.logError(e)));
    }

    private void onCupsChanged(CupsChangedEvent event) throws Throwable{
        refresh();
    }


    public void refresh() {
        addDisposable(SingleTask.<List<CupConfig>>create(emitter -> loadCups(emitter))
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(result -> onCupsLoaded(result), e -> Logger.logError(e)));

    }

    private void loadCups(TaskEmitter taskEmitter) throws Throwable{
        taskEmitter.onSuccess(repository.getAllSortedByUpdateTime());
    }

    private void onCupsLoaded(List<CupConfig> result) throws Throwable {
        // The whole list is replaced; observers copy it into their own lists.
        this.cups.setValue(result);
    }

    public LiveValue<List<CupConfig>> getCups() {
        return cups;
    }
}
