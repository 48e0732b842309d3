/*
 * Reads and writes the settings shown by MyConfigActivity through ConfigRepository. Each
 * repository call runs inside a Single composed with observableSchedulers, and each subscription
 * is kept through addDisposable. loadConfig publishes the stored config, or a default MyConfig, on
 * configSubject, and publishes null there on failure. Each save method writes one setting and then
 * sets a Resource on messageEvents: success when the write returns, or an error carrying the
 * exception message when it throws. Saves of a meal time or meal reminder then call
 * ReminderScheduler for that meal. Saves run independently, so several can be in flight and each
 * posts its own message.
 */
package cn.draderel.nicetools.foodtracker.page.config;

import app.ui.BaseViewModel;
import app.ui.ConfigRepository;
import app.ui.Logger;
import androidx.lifecycle.MutableLiveData;
import app.ui.ReminderScheduler;
import app.ui.Resource;
import io.reactivex.rxjava3.functions.Consumer;
import app.ui.SchedulerTransformers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;

import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Date;

import javax.inject.Inject;

@HiltViewModel
public class MyConfigViewModel extends BaseViewModel {

    /**
     * Mirrors the last value published on configSubject, including null after a failed load. The
     * save methods leave it unchanged.
     */
    public MyConfig config;
    /**
     * Holds no value until the first load finishes, so observers are not called before then.
     */
    public MutableLiveData<MyConfig> configSubject = new MutableLiveData<>();
    /**
     * Receives one Resource per finished save. setValue replaces the previous value, so an
     * observer that becomes active later sees only the latest one.
     */
    public MutableLiveData<Resource> messageEvents = new MutableLiveData<>();
    public ConfigRepository repository;
    public ReminderScheduler reminderScheduler;

    /**
     * Both collaborators come from Hilt through this constructor.
     */
    @Inject
    public MyConfigViewModel(ConfigRepository repository, ReminderScheduler reminderScheduler) {
        this.repository = repository;
        this.reminderScheduler = reminderScheduler;
    }

    public MutableLiveData<MyConfig> getConfigLive() {
        return this.configSubject;
    }

    public MutableLiveData<Resource> getMessages() {
        return this.messageEvents;
    }

    /**
     * Each call starts a separate load. The activity calls it once from initContent.
     */
    public void loadConfig() {
        addDisposable(Single.create(new SingleOnSubscribe<MyConfig>() {
            @Override
            public void subscribe(SingleEmitter<MyConfig> emitter) throws Exception {
                MyConfig result = MyConfigViewModel.this.repository.getConfig();
                // A Single cannot emit null, so a missing config becomes a default MyConfig.
                // configSubject therefore gets null only from onConfigLoadError.
                if (result == null) {
                    emitter.onSuccess(new MyConfig());
                } else {
                    emitter.onSuccess(result);
                }
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(loadedConfig -> {
            onConfigLoaded(loadedConfig);
        }, error -> {
            onConfigLoadError(error);
        }));
    }

    /**
     * Called after the breakfast picker; the activity has already put the same Date into its own
     * config.
     */
    public void saveBreakfastTime(Date breakfastDate) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveBreakfastDate(breakfastDate);
                // If saveBreakfastDate throws, this line is skipped and the error consumer below
                // runs instead.
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    // Rescheduling comes after the write has returned, so it happens only once the
                    // new time is stored.
                    MyConfigViewModel.this.reminderScheduler.scheduleBreakfast();
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            // getMessage() can be null for an exception without a message, and that null is passed
            // to Resource.error unchanged.
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Called on every switch_first change. Breakfast is rescheduled whether the reminder was
     * turned on or off.
     */
    public void saveBreakfastReminder(boolean isChecked) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveBreakfastReminder(isChecked);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.reminderScheduler.scheduleBreakfast();
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Takes the calorie target from row_second. No reminder depends on it, so only a message is
     * posted.
     */
    public void saveCaloriesTarget(double amount) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveCaloriesTarget(amount);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Takes the dinner time from the row_third picker, then reschedules dinner once the write
     * succeeds.
     */
    public void saveDinnerTime(Date dinnerDate) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveDinnerDate(dinnerDate);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.reminderScheduler.scheduleDinner();
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Called on every switch_second change. Dinner is rescheduled for both on and off.
     */
    public void saveDinnerReminder(boolean isChecked) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveDinnerReminder(isChecked);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.reminderScheduler.scheduleDinner();
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Takes the drink target from row_fourth. The activity posts event 1 right after calling this,
     * before the write completes.
     */
    public void saveDrinkTarget(double amount) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveDrinkTarget(amount);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Takes the lunch time from the row_fifth picker, then reschedules lunch once the write
     * succeeds.
     */
    public void saveLunchTime(Date lunchDate) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveLunchDate(lunchDate);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.reminderScheduler.scheduleLunch();
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Called on every switch_third change. Lunch is rescheduled for both on and off.
     */
    public void saveLunchReminder(boolean isChecked) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveLunchReminder(isChecked);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.reminderScheduler.scheduleLunch();
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Called on switch_fourth changes. No reminder is rescheduled, and the activity posts event 3
     * right after calling this.
     */
    public void saveOpenDrinkUI(boolean isChecked) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveOpenDrinkUI(isChecked);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Called on switch_fifth changes. No reminder is rescheduled, and the activity posts event 4
     * right after calling this.
     */
    public void saveOpenSnakeUI(boolean isChecked) {
        addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                MyConfigViewModel.this.repository.saveOpenSnakeUI(isChecked);
                emitter.onSuccess(true);
            }
        }).compose(SchedulerTransformers.observableSchedulers()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) {
                    MyConfigViewModel.this.messageEvents.setValue(Resource.success());
                    return;
                }
                MyConfigViewModel.this.messageEvents.setValue(Resource.failure("upload fail"));
            }
        }, error -> {
            MyConfigViewModel.this.messageEvents.setValue(Resource.error(error.getMessage()));
            Logger.logError(error);
        }));
    }

    /**
     * Active observers run inside setValue, so they see the new config before the config field is
     * updated.
     */
    private void onConfigLoaded(MyConfig loadedConfig) throws Throwable {
        this.configSubject.setValue(loadedConfig);
        this.config = loadedConfig;
    }

    /**
     * Publishing null, rather than nothing, lets the activity's observer hide its progress dialog
     * and drop its config, after which row taps are ignored.
     */
    private void onConfigLoadError(Throwable error) throws Throwable {
        this.configSubject.setValue(null);
        this.config = null;
        Logger.logError(error);
    }
}
