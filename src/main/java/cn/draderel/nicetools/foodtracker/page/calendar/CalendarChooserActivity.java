/*
 * Lets the user pick a day on a CalendarView and lists that day's food and drink records below it.
 * initContent starts from MyApp's startTime, wires date changes to update the toolbar subtitle and
 * ask DayListViewModel to reload, and observes the view model's list into the adapter. Tapping a
 * food entry opens AddFoodRecordActivity for editing, and a drink entry opens a read-only detail
 * dialog. The done menu item stores the chosen date back on MyApp, posts a DateChangedEvent, sets
 * RESULT_OK and closes the screen.
 */
package cn.draderel.nicetools.foodtracker.page.calendar;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CalendarView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.bean.DayEvent;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.Hilt_CalendarChooserActivity;
import app.ui.CalendarEventAdapter;
import app.ui.CalendarLayoutBinding;
import app.ui.CollectionUtils;
import app.ui.DateChangedEvent;
import app.ui.DateFormatter;
import app.ui.DialogFragmentBase;
import app.ui.DrinkRecordDialog;
import app.ui.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 日历选择器
@AndroidEntryPoint
public class CalendarChooserActivity extends Hilt_CalendarChooserActivity implements Toolbar.OnMenuItemClickListener {

    private CalendarLayoutBinding binding;
    /**
     * Holds the selected date: set from MyApp.startTime, moved by onDateSelected, and read back
     * when done is tapped.
     */
    private Calendar calendar = Calendar.getInstance();
    private List<DayEvent> events;
    private CalendarEventAdapter eventAdapter;
    private DayListViewModel viewModel;

    @Override
    public View createContentView() {
        binding = CalendarLayoutBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    private void onDateSelected(CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView and Calendar both count months from zero, so month passes straight through.
        // set keeps the time of day: a start time of 14:30 on the 3rd becomes 14:30 on the 5th
        // when the 5th is tapped.
        calendar.set(year, month, dayOfMonth);
        updateSubtitle(calendar.getTime());
        viewModel.refreshDay(calendar.getTime());
    }

    public final void setupEventList() {
        // The adapter keeps this list object, and the observer refills it in place rather than
        // replacing it.
        events = new ArrayList<>();
        eventAdapter = new CalendarEventAdapter(activity, events);
        eventAdapter.setOnItemClickListener(new CalendarEventAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DayEvent event, int position) {
                // A food record opens the edit screen with its entity and the record.
                if (event.getPayload() instanceof FoodRecord) {
                    FoodRecord record = (FoodRecord) event.getPayload();
                    Intent intent = new Intent(activity, AddFoodRecordActivity.class);
                    intent.putExtra("EXTRA_FOOD_ENTITY", record.getFoodEntity().getTarget());
                    intent.putExtra("EXTRA_FOOD_RECORD", record);
                    addFoodLauncher.launch(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
                } else if (event.getPayload() instanceof DrinkRecord) {
                    // The dialog is built with showActions(false), and both listener callbacks
                    // only dismiss it, so a drink record can't be changed from here.
                    new DrinkRecordDialog.DrinkRecordDialogBuilder()
                            .drinkRecord((DrinkRecord) event.getPayload())
                            .showActions(false)
                            .listener(new DrinkRecordDialog.DrinkActionListener() {
                                @Override
                                public void onConfirm(DialogFragmentBase dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDelete(DialogFragmentBase dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show(getSupportFragmentManager(), "drink_detail_item");
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(eventAdapter);
    }

    public final void observeEvents() {
        viewModel.getDayEventsResult().observe(CalendarChooserActivity.this, new Observer<List<DayEvent>>() {
            @Override
            public void onChanged(List<DayEvent> result) {
                events.clear();
                events.addAll(result);
                eventAdapter.notifyDataSetChanged();
                // The empty view and the list swap visibility, so exactly one of them shows for
                // each result.
                if (CollectionUtils.isEmpty(events)) {
                    binding.contentBinding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.contentBinding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void updateSubtitle(Date date) {
        binding.headerBinding.toolbar.setSubtitle(DateFormatter.format(date, DateFormatter.DATE_FORMAT));
    }

    @Override
    public void onBackPressed() {
        navigateBack(this);
    }

    private static void navigateBack(CalendarChooserActivity hostActivity) {
        hostActivity.closeWithSlide();
    }

    @Override
    public void initContent() {
        viewModel = new ViewModelProvider(this).get(DayListViewModel.class);
        calendar.setTime(MyApp.getInstance().startTime);
        setupToolbar(binding.headerBinding.toolbar, getString(R.string.str_choose_date));
        // Days after the current moment can't be picked.
        binding.calendar.setMaxDate(System.currentTimeMillis());
        binding.headerBinding.toolbar.setOnMenuItemClickListener(this);
        binding.calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> onDateSelected(view, year, month, dayOfMonth));
        binding.calendar.setDate(calendar.getTime().getTime());
        updateSubtitle(calendar.getTime());
        // setupEventList has to come before observeEvents, since the observer writes into events
        // and eventAdapter. refreshDay runs last, after both are ready.
        setupEventList();
        observeEvents();
        viewModel.refreshDay(calendar.getTime());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // startTime is updated before the event is posted, so listeners reading MyApp see the
            // new date.
            MyApp.getInstance().startTime = calendar.getTime();
            EventBus.getInstance().post(new DateChangedEvent(calendar.getTime()));
            setResult(RESULT_OK);
            navigateBack(this);
        }
        return false;
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. The result is ignored: the list
     * changes here only when DayListViewModel reloads from its EventBus subscriptions or a new
     * date is picked.
     */
    private ActivityResultLauncher<Intent> addFoodLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
        }
    });

}
