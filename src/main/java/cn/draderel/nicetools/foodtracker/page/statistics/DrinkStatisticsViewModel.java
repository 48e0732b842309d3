package cn.draderel.nicetools.foodtracker.page.statistics;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.BaseViewModel;
import app.ui.DrinkRecordRepository;
import app.ui.Logger;
import app.ui.SchedulerTransformers;

import app.ui.hb0;
import app.ui.ib0;
import app.ui.kb0;
import app.ui.qd;
import app.ui.wb0;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads drink records between two dates and passes the result to recordsLiveData.
 */
@HiltViewModel
public class DrinkStatisticsViewModel extends BaseViewModel {

    public DrinkRecordRepository repository;
    /**
     * Replaced on each load by the latest query result, which is the same list that gets emitted.
     */
    public List<DrinkRecord> records = new ArrayList<>();
    public qd<List<DrinkRecord>> recordsLiveData = new qd<>();

    @Inject
    public DrinkStatisticsViewModel(DrinkRecordRepository repository) {
        this.repository = repository;
    }

    public qd<List<DrinkRecord>> getRecordsLiveData() {
        return recordsLiveData;
    }

    /**
     * Each call adds its own subscription, and an earlier one is not cancelled here.
     */
    public void loadRecords(Date start, Date end) {
        addDisposable(hb0.c(new kb0<List<DrinkRecord>>() {
                    @Override
                    public void a(ib0<List<DrinkRecord>> emitter) throws Exception {
                        records = repository.findBetween(start, end);
                        emitter.onSuccess(records);
                    }
                }).b(SchedulerTransformers.observableSchedulers())
                .f(new wb0<List<DrinkRecord>>() {
                               @Override
                               public void a(List<DrinkRecord> drinkRecords) throws Exception {
                                   recordsLiveData.k(drinkRecords);
                               }
                           }, error -> Logger.logError(error)

                ));
    }

}
