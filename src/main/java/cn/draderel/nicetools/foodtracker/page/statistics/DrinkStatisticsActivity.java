/*
 * Charts total drink volume per day between a start date and an end date that the user picks.
 * initialize moves the start back seven days, shows both dates, starts observing, loads the range
 * and then loads a native ad. Picking a date updates the matching Calendar and its label and
 * reloads through fetchRecords. Each list the view model publishes is summed into dailyTotals and
 * drawn as bars. The ad holder is released in onDestroy.
 */
package cn.draderel.nicetools.foodtracker.page.statistics;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import com.github.mikephil.charting.data.BarEntry;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.ChartLayoutBinding;
import app.ui.ChartUtils;
import app.ui.CollectionUtils;
import app.ui.DateFormatter;
import app.ui.Logger;
import app.ui.NativeAdHolder;
import app.ui.DrinkStatisticsBaseActivity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class DrinkStatisticsActivity extends DrinkStatisticsBaseActivity {
    /**
     * Created at the current time, and resetDateRange then moves it back seven days.
     */
    public Calendar startDate = Calendar.getInstance();
    /**
     * resetDateRange replaces this with a new instance set to the current time.
     */
    public Calendar endDate = Calendar.getInstance();
    /**
     * Keyed by start-of-day milliseconds, with summed cup capacity as the value. It is cleared and
     * rebuilt for every list that arrives.
     */
    public Map<Long, Double> dailyTotals = new HashMap<>();
    
    public DrinkStatisticsViewModel viewModel;
    public NativeAdHolder adLoader;
    public ChartLayoutBinding binding;


    /**
     * Each emitted list rebuilds the whole chart from scratch, with no incremental update.
     */
    public final void observeRecords() {
        viewModel.getRecordsLiveData().observe(this, new Observer<List<DrinkRecord>>() {
            @Override
            public void onChanged(List<DrinkRecord> records) {
                dailyTotals.clear();

                if(CollectionUtils.isEmpty(records)){
                    binding.legendPanel.emptyView.setVisibility(View.VISIBLE);
                    binding.chart.setVisibility(View.GONE);
                } else {
                    binding.legendPanel.emptyView.setVisibility(View.GONE);
                    binding.chart.setVisibility(View.VISIBLE);

                    // Pre-fills every day from start to end with 0.0 so that days with no drinks
                    // still get a bar: a range from the 1st to the 3rd gives keys for the 1st, 2nd
                    // and 3rd. If start is after end, the loop does not run and only days that
                    // have records get keys.
                    Calendar tmpCal = Calendar.getInstance();
                    tmpCal.setTime(DateFormatter.startOfDay(startDate.getTime()));
                    while (tmpCal.getTime().getTime() <= DateFormatter.startOfDay(endDate.getTime()).getTime()) {
                        dailyTotals.put(DateFormatter.startOfDay(tmpCal.getTime()).getTime(), 0.0);
                        tmpCal.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    for (DrinkRecord record : records) {
                        // The first record of a day, found as a missing or zero total, sets that
                        // day's value, and later records add to it: cups of 250 and 300 give 250,
                        // then 550. A record outside the pre-filled days gets a key of its own.
                        final Double dayTotal = dailyTotals.get(DateFormatter.startOfDay(record.getTime()).getTime());
                        if (dayTotal == null || dayTotal <= 0) {
                            dailyTotals.put(DateFormatter.startOfDay(record.getTime()).getTime(), record.getCupCapacity());
                        } else {
                            dailyTotals.put(DateFormatter.startOfDay(record.getTime()).getTime(), record.getCupCapacity() + dayTotal);
                        }
                    }

                    // HashMap iteration order is unspecified, so the entries are passed to
                    // ChartUtils.setBarData in no particular date order.
                    List<BarEntry> entries = new ArrayList<>();
                    for (Map.Entry<Long, Double> entry : dailyTotals.entrySet()) {
                        // x value: number of days since the epoch
                        entries.add(new BarEntry(entry.getKey() / (1000 * 60 * 60 * 24), entry.getValue().floatValue()));
                    }

                    ChartUtils.setBarData(binding.chart, entries);
                }
            }
        });
    }

    /**
     * subtitleText shows the start date and titleText shows the end date, and tapping either label
     * opens the picker for that date.
     */
    public final void bindViews() {
        ChartUtils.setupChart(binding.chart);
        
        binding.subtitleText.setText(DateFormatter.format(startDate, DateFormatter.DATE_FORMAT));
        binding.titleText.setText(DateFormatter.format(endDate, DateFormatter.DATE_FORMAT));

        binding.subtitleText.setOnClickListener(this::showStartDatePicker);
        binding.titleText.setOnClickListener(this::showEndDatePicker);
    }

    /**
     * The holder is kept in adLoader so that onDestroy can release it.
     */
    public final void loadNativeAd(){
        adLoader = new NativeAdHolder();
        NativeTemplateStyle styles = new
                NativeTemplateStyle.Builder().withCallToActionBackgroundColor(new ColorDrawable(getResources().getColor(R.color.color_296eff))).build();
        adLoader.loadAd(this, binding.adTemplate, styles);
    }

    /**
     * The dialog opens on the current startDate. Only year, month and day are changed, so the time
     * of day already in the Calendar is kept.
     */
    private void showStartDatePicker(View v) {
        final DatePickerDialog startDatePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                startDate.set(Calendar.YEAR, year);
                startDate.set(Calendar.MONTH, month);
                startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                binding.subtitleText.setText(DateFormatter.format(startDate, DateFormatter.DATE_FORMAT));
                fetchRecords();
            }
        }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

        // Limits the choice to today or earlier.
        startDatePicker.getDatePicker().setMaxDate(new Date().getTime());
        startDatePicker.show();
    }

    /**
     * Works like the start picker but writes endDate and titleText.
     */
    private void showEndDatePicker(View v) {
        final DatePickerDialog endDatePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endDate.set(Calendar.YEAR, year);
                endDate.set(Calendar.MONTH, month);
                endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                binding.titleText.setText(DateFormatter.format(endDate, DateFormatter.DATE_FORMAT));
                fetchRecords();
            }
        }, endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // Limits the choice to today or earlier.
        endDatePicker.getDatePicker().setMaxDate(new Date().getTime());
        endDatePicker.show();
    }

    @Override
    public View inflateLayout() {
        binding = ChartLayoutBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        closeWithSlide();
    }

    /**
     * Moves the start back seven days from its own current value: an activity created on the 10th
     * gets a start of the 3rd and an end of the 10th. Each extra call moves the start back another
     * week.
     */
    public final void resetDateRange() {
        endDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, -7);
    }

    /**
     * Passes the full Date values, time of day included, to the view model.
     */
    public final void fetchRecords() {
        Logger.debug("data change --> start date: " + DateFormatter.formatDate(startDate.getTime()));
        Logger.debug("data change --> end date: " + DateFormatter.formatDate(endDate.getTime()));

        viewModel.loadRecords(startDate.getTime(), endDate.getTime());
    }


    /**
     * The ad is released before the base teardown runs.
     */
    @Override
    public void onDestroy() {
        if (adLoader != null) {
            adLoader.releaseAd();
        }

        super.onDestroy();
    }

    @Override
    public void initialize() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(DrinkStatisticsViewModel.class);


        setupToolbar(binding.statsPanel.toolbar, getString(R.string.statistic));

        // Runs before bindViews so that the labels show the adjusted dates.
        resetDateRange();
        bindViews();
        observeRecords();

        // The same query as fetchRecords, without the debug logging.
        viewModel.loadRecords(startDate.getTime(), endDate.getTime());

        loadNativeAd();
    }
}
