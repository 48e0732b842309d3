/*
 * Keeps the saved cups as LiveData, in the repository's update-time order, and adds or deletes
 * cups through CupConfigRepository. Adding runs synchronously on the calling thread, while
 * deleting and loading run as Single tasks under the shared scheduler transformer. A successful
 * add or delete calls refresh. Any CupsChangedEvent on the event bus also triggers a refresh,
 * including the one posted after a delete.
 */
package cn.draderel.nicetools.foodtracker.page.drink.cup;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.EventBus;
import app.ui.BaseViewModel;
import app.ui.CupConfigRepository;
import app.ui.CupsChangedEvent;
import androidx.lifecycle.MutableLiveData;
import app.ui.Logger;
import app.ui.Resource;
import app.ui.SchedulerTransformers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class MyCupViewModel extends BaseViewModel {

    private MutableLiveData<List<CupConfig>> cups = new MutableLiveData<>();
    private CupConfigRepository repository;
    private MutableLiveData<Resource> addState = new MutableLiveData<>();
    private MutableLiveData<Resource> deleteState = new MutableLiveData<>();

    @Inject
    public MyCupViewModel(CupConfigRepository repository) {
        this.repository = repository;
        subscribeEvents();
    }

    public void addCup(String cupName, double cupCapacity, String cupIcon) {
        // The save runs on the caller's thread, so that a UniqueViolationException (a cup of that
        // name is stored already) reaches the caller, which shows it.
        onCupAdded(Single.<Boolean>create(emitter -> insertCup(cupName, cupCapacity, cupIcon, emitter)).blockingGet());
    }

    /**
     * Every new cup is stored with the unit "mL" and the current update time, which the sorted
     * load orders by.
     */
    private void insertCup(String cupName, double cupCapacity, String cupIcon, SingleEmitter<Boolean> emitter) throws Throwable{
        CupConfig config = new CupConfig();
        config.setCupName(cupName);
        config.setCupCapacity(cupCapacity);
        config.setIcon(cupIcon);
        config.setCupCapUnit("mL");
        config.setUpdateTime(new Date());

        repository.save(config);
        emitter.onSuccess(true);
    }

    private void onCupAdded(Boolean success) {
        if (success) {
            refresh();
        } else{
            Logger.log("error-addCup");
        }
    }

    /**
     * Errors from the delete are only logged, and the list is then left as it was.
     */
    public void deleteCup(long cupId) {
        addDisposable(Single.<Boolean>create(emitter -> deleteCupById(cupId, emitter))
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(result -> onCupDeleted(result), e -> Logger.logError(e)));
    }

    private void deleteCupById(long cupId, SingleEmitter<Boolean> taskEmitter) throws Throwable{
        repository.deleteById(cupId);
        taskEmitter.onSuccess(true);
    }

    private void onCupDeleted(Boolean success) throws Throwable{
        if (success) {
            Logger.log("del cup success");
            refresh();
            // This instance's own subscription also receives the event, so it refreshes a second
            // time, as do other subscribed MyCupViewModel instances.
            EventBus.getInstance().post(new CupsChangedEvent(2));
        } else {
            Logger.log("del cup error");
        }
    }

    /**
     * A stream error is logged and ends the subscription, so later CupsChangedEvent posts no
     * longer refresh this instance.
     */
    private void subscribeEvents() {
        addDisposable(EventBus.getInstance()
                .ofType(CupsChangedEvent.class)
                .subscribe(event -> onCupsChanged(event), e -> Logger.logError(e)));
    }

    private void onCupsChanged(CupsChangedEvent event) throws Throwable{
        refresh();
    }


    public void refresh() {
        addDisposable(Single.<List<CupConfig>>create(emitter -> loadCups(emitter))
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(result -> onCupsLoaded(result), e -> Logger.logError(e)));

    }

    /**
     * Emits the repository's full list, sorted by update time.
     */
    private void loadCups(SingleEmitter taskEmitter) throws Throwable{
        taskEmitter.onSuccess(repository.getAllSortedByUpdateTime());
    }

    private void onCupsLoaded(List<CupConfig> result) throws Throwable {
        this.cups.setValue(result);
    }

    public MutableLiveData<List<CupConfig>> getCups() {
        return cups;
    }
}
