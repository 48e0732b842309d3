/*
 * Lets the user log one drink. A horizontal gallery of saved cups picks the cup, the date and time
 * fields fill a shared Calendar, and the toolbar's done action hands both to DrinkViewModel. The
 * cup list comes from MyCupViewModel's LiveData, and each update rebuilds the local list and
 * scrolls the gallery back to the cup remembered in preferences from the last save. Tapping a cup
 * opens the cup manager, and a native ad is loaded below the form and released on destroy.
 */
package cn.draderel.nicetools.foodtracker.page.drink;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupActivity;
import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupViewModel;
import cn.draderel.nicetools.foodtracker.widget.GalleryLayoutManager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.AddDrinkRecordBinding;
import app.ui.AppPreferences;
import app.ui.CupPickerAdapter;
import app.ui.DateFormatter;
import app.ui.Hilt_AddDrinkRecordActivity;
import app.ui.GalleryItemTransformer;
import app.ui.NativeAdHolder;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class AddDrinkRecordActivity extends Hilt_AddDrinkRecordActivity implements Toolbar.OnMenuItemClickListener {

    private AddDrinkRecordBinding binding;
    private DrinkViewModel drinkViewModel;
    private MyCupViewModel myCupViewModel;

    private CupPickerAdapter adapter;

    /**
     * Backing list shared with the adapter; the cups observer clears and refills it in place, so
     * the adapter keeps seeing the same instance.
     */
    private List<CupConfig> cupConfigs = new ArrayList<>();

    @Inject
    public AppPreferences preferences;

    /**
     * Holds the chosen record time; the date and time callbacks each overwrite only their own
     * fields, and the done action saves calendar.getTime().
     */
    private Calendar calendar = Calendar.getInstance();

    private NativeAdHolder nativeAdHelper;

    /**
     * Opens the cup manager with a slide-up transition, started without waiting for a result.
     */
    private void openMyCups(CupConfig item, int position) {
        Intent intent = new Intent(activity, MyCupActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_slide_up, R.anim.exit_slide_down);
    }

    private void showDatePicker(View view) {
        DatePickerDialog dialog = new DatePickerDialog(activity, (datePicker, year, month, day) ->
            onDateSet(datePicker, year, month, day)
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The latest pickable date is today, since the maximum is set one second past the current
        // moment.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000);
        dialog.show();
    }

    private void showTimePicker(View view) {
        // The picker opens at the calendar's current hour and minute, in 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(activity, (timePicker, hour, minute) ->
            onTimeSet(timePicker, hour, minute)
                , calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog.show();
    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged; the hour
     * and minute already in the calendar stay as they were.
     */
    private void onDateSet(DatePicker datePicker, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        binding.dateText.setText(DateFormatter.format(calendar, DateFormatter.DATE_FORMAT));
    }

    private void onTimeSet(TimePicker timePicker, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        binding.timeText.setText(DateFormatter.format(calendar, DateFormatter.TIME_FORMAT));
    }

    @Override
    public View createContentView() {
        binding = AddDrinkRecordBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    /**
     * Null until the gallery first reports a selection; the done action does nothing while it is
     * null.
     */
    private CupConfig selectedCup;

    @Override
    public void initContent() {
        setupToolbar(binding.toolbarLayout.toolbar,
                getString(R.string.s_add_drink_record));
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(this);

        // Starts from the current moment, so saving without touching the pickers records now.
        calendar.setTime(new Date());
        binding.dateText.setText(DateFormatter.format(calendar, DateFormatter.DATE_FORMAT));
        binding.timeText.setText(DateFormatter.format(calendar, DateFormatter.TIME_FORMAT));

        bindListeners();

        drinkViewModel = new ViewModelProvider(this).get(DrinkViewModel.class);
        myCupViewModel = new ViewModelProvider(this).get(MyCupViewModel.class);

        adapter = new CupPickerAdapter(activity, cupConfigs);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
        layoutManager.attachTo(binding.cupRecycler, 30);

        binding.cupRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((item, position) -> {
            //打开我的杯子界面
            openMyCups(item, position);
        });

        layoutManager.setItemTransformer(new GalleryItemTransformer());
        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                // Gallery positions can run past the list size, and the modulo maps them back to a
                // list index: position 4002 with 4 cups gives index 2.
                selectedCup = cupConfigs.get(position % cupConfigs.size());
            }
        });

        myCupViewModel.getCups().observe(this, new Observer<List<CupConfig>>(){
            @Override
            public void onChanged(List<CupConfig> list) {
                cupConfigs.clear();
                for (CupConfig cup:list) {
                    if (cup == null) continue;
                    cupConfigs.add(cup);
                }
                // A stored id of -1 counts as no remembered cup; otherwise the first cup with that
                // id sets the start index, and if none matches, the gallery starts at index 0.
                long prevCupId = preferences.getLong("SELECT_CUP_ID");
                int initialPos = 0;
                if (prevCupId != -1) {
                    for (int i = 0; i < cupConfigs.size(); i++) {
                        if (cupConfigs.get(i).getId() == prevCupId) {
                            //找到上次记录
                            initialPos = i;
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // Starting at size × 1000 plus the index puts the gallery deep into its position
                // range on the right cup: with 4 cups and the remembered cup at index 2, it
                // scrolls to 4002, which the selection listener maps back to 2.
                layoutManager.attachTo(binding.cupRecycler, cupConfigs.size() * 1000 + initialPos);
            }
        });

        // Triggers the first load, whose result arrives through the observer above.
        myCupViewModel.refresh();

        loadNativeAd();

    }

    private void bindListeners() {
        binding.dateText.setOnClickListener(view -> {
            showDatePicker(view);
        });
        binding.timeText.setOnClickListener(view -> {
            showTimePicker(view);
        });
    }

    /**
     * Loads a native ad into the ad container, styled so that its call-to-action background takes
     * the item text color.
     */
    private void loadNativeAd() {
        //加载广告
        nativeAdHelper = new NativeAdHolder();
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withCallToActionBackgroundColor(new ColorDrawable(getResources().getColor(R.color.generalItemTextColor))).build();
        nativeAdHelper.loadAd(this, binding.adContainer, styles);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back reports RESULT_CANCELED, so the caller knows nothing was saved.
        setResult(RESULT_CANCELED);
        closeWithSlide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The ad is released only if loadNativeAd created the helper, and before the base class
        // tears down.
        if (nativeAdHelper != null)
            nativeAdHelper.releaseAd();
        super.onDestroy();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {

        int id = item.getItemId();
        // Done waits for the carousel to select a cup.
        if (id == R.id.action_done && selectedCup != null) {
            //提交
            drinkViewModel.addRecord(selectedCup, calendar.getTime());
            // Remembers this cup so that the next visit starts the gallery on it. addRecord runs
            // asynchronously, so the screen closes without waiting for the insert.
            preferences.putLong("SELECT_CUP_ID", selectedCup.getId());
            setResult(RESULT_OK);
            closeWithSlide();
        }
        // The click counts as handled in every case, including done with no cup selected.
        return true;
    }
}
