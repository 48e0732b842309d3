/*
 * Loads food records for a date range and turns them into nutrient totals. loadRecords queries the
 * repository, stores the list in records, publishes it on recordsLiveData and then starts
 * calculateSummary, which reads that same records field. calculateSummary scales each record's
 * per-100 g nutrient values by its weight and sums them into a fresh NutritionSummary, which
 * postSummary stores and publishes on summaryLiveData. Both pipelines are registered through
 * addDisposable and send errors to Logger.logError, in which case that run publishes nothing
 * further.
 */
package cn.draderel.nicetools.foodtracker.page.statistics;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.BaseViewModel;
import app.ui.CollectionUtils;
import app.ui.FoodItem;
import app.ui.FoodRecordRepository;
import app.ui.Logger;
import app.ui.NutritionSummary;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.core.Single;
import app.ui.SchedulerTransformers;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class FoodStatisticsViewModel extends BaseViewModel {
    /**
     * Replaced wholesale by onRecordsLoaded; calculateSummary reads this field inside its
     * subscribe callback, not a list handed to it.
     */
    public List<FoodRecord> records = new ArrayList<>();
    public List<FoodItem> foodItems = new ArrayList<>();

    /**
     * Injected through the constructor and used only by fetchRecords.
     */
    public FoodRecordRepository repository;
    /**
     * Starts with all 31 totals at zero. postSummary replaces it with each run's result.
     */
    public NutritionSummary summary = new NutritionSummary(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);

    /**
     * Carries the raw record list to the activity's pie chart observer.
     */
    public MutableLiveData<List<FoodRecord>> recordsLiveData = new MutableLiveData<List<FoodRecord>>();
    /**
     * Carries each finished summary to the activity's nutrient list.
     */
    public MutableLiveData<NutritionSummary> summaryLiveData = new MutableLiveData<NutritionSummary>();


    /**
     * Hilt supplies the repository when the view model is created.
     */
    @Inject
    public FoodStatisticsViewModel(FoodRecordRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<NutritionSummary> getSummaryLiveData() {
        return summaryLiveData;
    }

    public MutableLiveData<List<FoodRecord>> getRecordsLiveData() {
        return recordsLiveData;
    }



    /**
     * Public, but in this class it is started by onRecordsLoaded after records has been set;
     * calling it earlier sums whatever list records holds then, which starts empty.
     */
    public final void calculateSummary() {
        addDisposable(Single.create(new SingleOnSubscribe<NutritionSummary>() {
                    @Override
                    public void subscribe(SingleEmitter<NutritionSummary> emitter) throws Exception {
                        // A fresh zeroed summary of this run's own keeps totals from one range
                        // from adding onto another run's.
                        NutritionSummary summary = new NutritionSummary(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                0.0, 0.0);
                        // A null or empty list leaves every total at 0.0, and that all-zero
                        // summary is still emitted.
                        if (!CollectionUtils.isEmpty(records)) {
                            for (FoodRecord item : records) {
                                // Records without a food entity or target add nothing.
                                if (item.getFoodEntity() != null && item.getFoodEntity().getTarget() != null) {
                                    // Nutrient values are given per 100 g of food
                                    summary.calories += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getCalories();
                                    // Each nutrient follows the same rule, grams / 100 × value per
                                    // 100 g; e.g. 250 g of a food with 80 calories per 100 g adds
                                    // 250 / 100 × 80 = 200 to calories.
                                    summary.water += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getWater();
                                    summary.carbs += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getCarbs();
                                    summary.fat += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getFat();
                                    summary.protein += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getProtein();
                                    summary.fiber += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getFiber();
                                    summary.cholesterol += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getCholesterol();
                                    summary.vitaminA += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminA();
                                    summary.vitaminB1 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB1();
                                    summary.vitaminB2 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB2();
                                    summary.vitaminB3 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB3();
                                    summary.vitaminB5 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB5();
                                    summary.vitaminB6 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB6();
                                    summary.vitaminB7 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB7();
                                    summary.vitaminB9 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB9();
                                    summary.vitaminB12 += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminB12();
                                    summary.vitaminC += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminC();
                                    summary.vitaminD += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminD();
                                    summary.vitaminE += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminE();
                                    summary.vitaminK += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getVitaminK();
                                    // The summary's calcium and zinc totals come from getCa and
                                    // getZn.
                                    summary.calcium += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getCa();
                                    summary.iron += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getIron();
                                    summary.zinc += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getZn();
                                    summary.selenium += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getSelenium();
                                    summary.iodine += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getIodine();
                                    summary.phosphorus += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getPhosphorus();
                                    summary.potassium += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getPotassium();
                                    summary.sodium += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getSodium();
                                    summary.magnesium += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getMagnesium();
                                    summary.copper += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getCopper();
                                    summary.manganese += item.getFoodWeightForG() / 100.0 * item.getFoodEntity().getTarget().getManganese();
                                }
                            }
                        }
                        // Emits this run's summary, which postSummary publishes.
                        emitter.onSuccess(summary);
                    }
                })
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(this::postSummary, Logger::logError));
    }

    /**
     * Keeps and publishes the finished summary of one run.
     */
    private void postSummary(NutritionSummary nutritionSummary) throws Throwable {
        // Replaces the previous summary rather than merging, so each published value covers
        // exactly one records list.
        summary = nutritionSummary;
        // LiveData.setValue must be called on the main thread, so the composed schedulers have to
        // deliver this result there.
        summaryLiveData.setValue(summary);
    }



    /**
     * Each call starts an independent query for the given dates, and its result goes to
     * onRecordsLoaded.
     */
    public void loadRecords(Date startDate, Date endDate) {
        addDisposable(Single.<List<FoodRecord>>create(emitter -> fetchRecords(startDate, endDate, emitter))
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(this::onRecordsLoaded, Logger::logError));
    }

    private void fetchRecords(Date startDate, Date endDate, SingleEmitter emitter) throws Throwable {
        // If queryRecords throws, Single.create routes the exception to onError, so
        // Logger.logError gets it and no records are published.
        emitter.onSuccess(repository.queryRecords(startDate, endDate));
    }

    private void onRecordsLoaded(List<FoodRecord> list) throws Throwable {
        // records is set before calculateSummary runs because the summary pipeline reads this
        // field rather than taking the list as an argument.
        records = list;
        // The pie chart observer gets the records before the summary computation is started.
        recordsLiveData.setValue(records);

        calculateSummary();
    }
}
