/*
 * Shows food statistics for a date range: a pie chart of grams eaten per food type and a list of
 * nutrient totals. initContent wires the views, the list adapter and two LiveData observers, then
 * asks the view model for records between startCalendar and endCalendar, which both begin at the
 * moment the activity was created. The view model answers twice: the raw records feed the pie
 * chart through typeAmounts, and the derived NutritionSummary feeds foodList and its adapter.
 * Picking a start or end date rewrites the matching calendar and its label, then reloads through
 * loadStatistics.
 */
package cn.draderel.nicetools.foodtracker.page.statistics;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.food.FoodType;

import com.github.mikephil.charting.data.PieEntry;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.ChartUtils;
import app.ui.CollectionUtils;
import app.ui.DateFormatter;
import app.ui.FoodItem;
import app.ui.FoodItemAdapter;
import app.ui.FoodStatisticsBaseActivity;
import app.ui.FoodStatisticsBinding;
import app.ui.NutritionSummary;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class FoodStatisticsActivity extends FoodStatisticsBaseActivity {
    /**
     * Set in createContentView; the other methods reach every view through it.
     */
    public FoodStatisticsBinding binding;
    public FoodStatisticsViewModel viewModel;
    /**
     * The adapter holds this exact list object, so the summary observer clears and refills it in
     * place rather than replacing it; initAdapter swaps in a new list just before the adapter is
     * built around it.
     */
    public List<FoodItem> foodList = new ArrayList<>();
    public FoodItemAdapter adapter;

    /**
     * Both start at the moment of creation; the date pickers change only year, month and day, so
     * the time of day from creation is kept.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();

    /**
     * Grams per food type code, rebuilt from scratch on each records update; setupViews also
     * checks it to decide the chart's first visibility.
     */
    public Map<Integer, Double> typeAmounts = new HashMap<>();

    @Override
    public View createContentView() {
        binding = FoodStatisticsBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        // Back is sent to closeWithSlide and the superclass handler is not called.
        closeWithSlide();
    }

    @Override
    public void initContent() {
        // ViewModelProvider scopes the view model to this activity, so it and its LiveData values
        // survive a configuration change.
        viewModel = new ViewModelProvider(this).get(FoodStatisticsViewModel.class);

        setupToolbar(binding.appBar.toolbar, getString(R.string.food_statistics));

        // setupViews reads typeAmounts before any records arrive, and the summary observer uses
        // adapter and foodList, so initAdapter is placed before observeData.
        setupViews();
        initAdapter();
        observeData();

        // Both calendars still hold the creation moment here, so the first query covers that
        // moment until the user picks dates.
        viewModel.loadRecords(startCalendar.getTime(), endCalendar.getTime());
    }

    /**
     * Reloads with whatever the calendars hold now; both date pickers call it after updating their
     * calendar.
     */
    public final void loadStatistics() {
        viewModel.loadRecords(startCalendar.getTime(), endCalendar.getTime());
    }

    public final void initAdapter() {
        foodList = new ArrayList<>();
        adapter = new FoodItemAdapter(activity, foodList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void observeData() {
        viewModel.getSummaryLiveData().observe(this, new Observer<NutritionSummary>() {
            @Override
            public void onChanged(NutritionSummary nutritionSummary) {
                // A null summary leaves the current list untouched.
                if (nutritionSummary == null) return;

                List<FoodItem> foodItems = NutritionSummary.toFoodItems(activity, nutritionSummary);

                foodList.clear();
                if (!CollectionUtils.isEmpty(foodItems)) {
                    for (FoodItem item : foodItems) {
                        // Nutrients with a zero or negative amount are left out; e.g. if calories
                        // are 0 and protein is 12.5, only the protein row is shown.
                        if (item.amount > 0) {
                            foodList.add(item);
                        }
                    }
                }

                // The whole list is redrawn because it was rebuilt in place.
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getRecordsLiveData().observe(this, new Observer<List<FoodRecord>>() {
            @Override
            public void onChanged(List<FoodRecord> foodRecords) {
                // Every known type code is seeded with 0 after the clear, so a record whose type
                // is not among FoodType.getFoodTypes() finds null and is skipped by the continue
                // below.
                typeAmounts.clear();
                for (FoodType value :
                        FoodType.getFoodTypes()) {
                    typeAmounts.put(value.code, 0D);
                }

                for (FoodRecord item : foodRecords) {
                    if (item != null
                            && item.getFoodEntity() != null
                            && item.getFoodEntity().getTarget() != null) {

                        Double value = typeAmounts.get(item.getFoodEntity().getTarget().getType());
                        if (value == null) continue;
                        // Weights add up per type; e.g. two records of one type at 150 g and 50 g
                        // leave 200.0 under its code.
                        typeAmounts.put(item.getFoodEntity().getTarget().getType(), value + item.getFoodWeightForG());
                    }
                }

                List<PieEntry> list = new ArrayList<>();
                for (Map.Entry<Integer, Double> entry : typeAmounts.entrySet()) {
                    // Types that got no grams get no slice.
                    if (entry.getValue() <= 0) continue;
                    FoodType type = FoodType.fromCode(entry.getKey());
                    // The slice value is the gram total as a float, labelled with the type's name
                    // and icon resources.
                    PieEntry pieEntry = new PieEntry(entry.getValue().floatValue(), getString(type.nameResId), getResources().getDrawable(type.iconResId));
                    list.add(pieEntry);
                }

                // The chart is hidden at start and is made visible once a range has loaded; a
                // range with no records gives no slices, so the chart shows its empty text.
                binding.pieChart.setVisibility(View.VISIBLE);
                ChartUtils.setPieData(binding.pieChart, list);

            }
        });


    }

    public final void setupViews() {
        // This is the text the chart shows when a loaded range yields no slices.
        ChartUtils.setEmptyText(binding.pieChart, getString(R.string.please_add_food_record_first));

        // On the first call from initContent no records have been observed, so the map is empty
        // and the chart starts gone.
        if (typeAmounts == null || typeAmounts.isEmpty()) {
            binding.pieChart.setVisibility(View.GONE);
        } else {
            binding.pieChart.setVisibility(View.VISIBLE);
        }

        binding.startDateText.setText(DateFormatter.format(startCalendar, DateFormatter.DATE_FORMAT));
        binding.endDateText.setText(DateFormatter.format(endCalendar, DateFormatter.DATE_FORMAT));

        binding.startDateText.setOnClickListener(this::showStartDatePicker);
        binding.endDateText.setOnClickListener(this::showEndDatePicker);

    }

    private void showStartDatePicker(View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the date fields change; the hour and minute already in
                        // startCalendar stay.
                        startCalendar.set(Calendar.YEAR, year);
                        startCalendar.set(Calendar.MONTH, monthOfYear);
                        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        binding.startDateText.setText(DateFormatter.format(startCalendar, DateFormatter.DATE_FORMAT));
                        loadStatistics();
                    }
                },
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)
        );
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void showEndDatePicker(View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // As with the start picker, only year, month and day of endCalendar change
                        // before the label update and reload.
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, monthOfYear);
                        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        binding.endDateText.setText(DateFormatter.format(endCalendar, DateFormatter.DATE_FORMAT));
                        loadStatistics();
                    }
                },
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
}
