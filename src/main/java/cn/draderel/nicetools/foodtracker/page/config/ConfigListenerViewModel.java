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

/**
 * Turns IndexHolder posts on the shared EventBus into one signal per event type, for screens that
 * observe this view model.
 */
@HiltViewModel
public class ConfigListenerViewModel extends BaseViewModel {

    public MutableLiveData<Resource> typeOneEvents = new MutableLiveData<>();
    public MutableLiveData<Resource> typeTwoEvents = new MutableLiveData<>();
    public MutableLiveData<Resource> typeThreeEvents = new MutableLiveData<>();
    public MutableLiveData<Resource> typeFourEvents = new MutableLiveData<>();

    @Inject
    public ConfigListenerViewModel() {
        // Bus errors are only logged; no observable is set for them.
        addDisposable(EventBus.getInstance().ofType(IndexHolder.class).observeOn(SchedulerTransformers.flowableSchedulers()).subscribe(event -> {
            handleEvent(event);
        }, error -> {
            Logger.logError(error);
        }));
    }

    // Routes each posted event type (1-4) to its own observable.
    private void handleEvent(IndexHolder index) throws Throwable {
        // Values outside 1 to 4 set nothing. The settings screen posts 1 after amount B, 2 after
        // amount A, 3 after flag D and 4 after flag E.
        int value = index.value;
        if (value == 1) {
            this.typeOneEvents.setValue(Resource.success());
        } else if (value == 2) {
            this.typeTwoEvents.setValue(Resource.success());
        } else if (value == 3) {
            this.typeThreeEvents.setValue(Resource.success());
        } else if (value == 4) {
            this.typeFourEvents.setValue(Resource.success());
        }
    }

    public MutableLiveData<Resource> getTypeOneEvents() {
        return this.typeOneEvents;
    }

    public MutableLiveData<Resource> getTypeThreeEvents() {
        return this.typeThreeEvents;
    }

    public MutableLiveData<Resource> getTypeFourEvents() {
        return this.typeFourEvents;
    }
}
