/*
 * Turns IndexHolder events from the shared EventBus into LiveData signals that other screens can
 * observe. The constructor subscribes once, and the subscription is kept through addDisposable.
 * Each event goes through handleEvent, which sets a success Resource on the single LiveData
 * matching the event's value. MyConfigActivity posts these values after it starts the matching
 * save.
 */
package cn.draderel.nicetools.foodtracker.page.config;

import app.ui.BaseViewModel;
import app.ui.EventBus;
import app.ui.IndexHolder;
import app.ui.Logger;
import androidx.lifecycle.MutableLiveData;
import app.ui.Resource;
import app.ui.SchedulerTransformers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class ConfigListenerViewModel extends BaseViewModel {

    /**
     * Each of these only ever receives Resource.success(). The event's value decides which one
     * fires, not what it carries.
     */
    public MutableLiveData<Resource> drinkTargetEvents = new MutableLiveData<>();
    public MutableLiveData<Resource> caloriesTargetEvents = new MutableLiveData<>();
    public MutableLiveData<Resource> drinkTabEvents = new MutableLiveData<>();
    public MutableLiveData<Resource> snacksTabEvents = new MutableLiveData<>();

    @Inject
    public ConfigListenerViewModel() {
        // handleEvent calls setValue, which LiveData allows only on the main thread, so
        // flowableSchedulers has to deliver there. An error reaching the second consumer ends the
        // subscription, after which no further events are routed.
        addDisposable(EventBus.getInstance().ofType(IndexHolder.class).observeOn(SchedulerTransformers.flowableSchedulers()).subscribe(event -> {
            handleEvent(event);
        }, error -> {
            Logger.logError(error);
        }));
    }

    // Routes each posted event type (1-4) to its own observable.
    private void handleEvent(IndexHolder index) throws Throwable {
        // Values outside 1 to 4 set nothing. The settings screen posts 1 after the drink target, 2
        // after the calorie target, 3 after the drink tab switch and 4 after the snacks tab switch.
        int value = index.value;
        if (value == 1) {
            this.drinkTargetEvents.setValue(Resource.success());
        } else if (value == 2) {
            this.caloriesTargetEvents.setValue(Resource.success());
        } else if (value == 3) {
            this.drinkTabEvents.setValue(Resource.success());
        } else if (value == 4) {
            this.snacksTabEvents.setValue(Resource.success());
        }
    }

    public MutableLiveData<Resource> getDrinkTargetEvents() {
        return this.drinkTargetEvents;
    }

    public MutableLiveData<Resource> getDrinkTabEvents() {
        return this.drinkTabEvents;
    }

    public MutableLiveData<Resource> getSnacksTabEvents() {
        return this.snacksTabEvents;
    }
}
