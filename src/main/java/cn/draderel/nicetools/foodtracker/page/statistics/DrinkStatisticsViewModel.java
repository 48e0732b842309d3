/*
 * Queries drink records between two dates from DrinkRecordRepository and publishes the list
 * through recordsLiveData, which DrinkStatisticsActivity observes to build its chart.
 */
package cn.draderel.nicetools.foodtracker.page.statistics;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.BaseViewModel;
import app.ui.DrinkRecordRepository;
import app.ui.Logger;
import app.ui.SchedulerTransformers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class DrinkStatisticsViewModel extends BaseViewModel {

    public DrinkRecordRepository repository;
    /**
     * Overwritten with the repository result inside each subscription, and that same list is then
     * emitted.
     */
    public List<DrinkRecord> records = new ArrayList<>();
    public MutableLiveData<List<DrinkRecord>> recordsLiveData = new MutableLiveData<>();

    @Inject
    public DrinkStatisticsViewModel(DrinkRecordRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<List<DrinkRecord>> getRecordsLiveData() {
        return recordsLiveData;
    }

    /**
     * Each call adds a new subscription through addDisposable. If the repository throws, the error
     * is logged and recordsLiveData keeps its previous value.
     */
    public void loadRecords(Date start, Date end) {
        addDisposable(Single.create(new SingleOnSubscribe<List<DrinkRecord>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<DrinkRecord>> emitter) throws Exception {
                        records = repository.findBetween(start, end);
                        emitter.onSuccess(records);
                    }
                }).compose(SchedulerTransformers.observableSchedulers())
                .subscribe(new Consumer<List<DrinkRecord>>() {
                               @Override
                               public void accept(List<DrinkRecord> drinkRecords) throws Exception {
                                   // setValue replaces the published list, and LiveData requires
                                   // this call on the main thread.
                                   recordsLiveData.setValue(drinkRecords);
                               }
                           }, error -> Logger.logError(error)

                ));
    }

}
