/*
 * Runs the food tracker's settings screen: three meal times, calorie and drink targets, three meal
 * reminder switches and two tab switches, each change written through MyConfigViewModel.
 * initContent first renders the config cached in MyApp, then shows a progress dialog while the
 * view model loads the stored config. When that config arrives it replaces this.config and the
 * rows are rendered again. A row tap opens a time picker or a numeric input dialog, and the
 * confirmed value goes to an apply method that calls the view model and, for targets, posts an
 * IndexHolder. Switch changes save at once, and the progress dialog stays up until the view model
 * reports a Resource.
 */
package cn.draderel.nicetools.foodtracker.page.config;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import app.ui.DateFormatter;
import app.ui.DialogFragmentBase;
import app.ui.EventBus;
import app.ui.FragmentSettingsBinding;
import app.ui.HiltBaseActivity;
import app.ui.IndexHolder;
import app.ui.Logger;
import androidx.lifecycle.Observer;
import app.ui.Resource;
import app.ui.TextInputFragment;
import app.ui.ValueCallback;
import androidx.lifecycle.ViewModelProvider;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.Date;

@AndroidEntryPoint
public class MyConfigActivity extends HiltBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set by createContentView and read by every other method, so createContentView has to run
     * before initContent.
     */
    public FragmentSettingsBinding binding;
    /**
     * Null until the config observer fires, and null again after a failed load. The apply time
     * methods update it so the next picker opens at the newly chosen time.
     */
    public MyConfig config;
    /**
     * Shown while loading and on each switch change. Either observer in observeViewModel hides it,
     * or the default branch of onCheckedChanged does when nothing is saved.
     */
    public ProgressDialog progressDialog;
    public MyConfigViewModel viewModel;

    @Override
    public void onBackPressed() {
        closeWithSlide();
    }

    /**
     * The calorie target comes from row_second. Non-numeric text becomes null and shows a
     * short toast; nothing is saved or posted then.
     */
    private void applyCaloriesTarget(String input) {
        // For example, "1500" parses to 1500.0. Empty text never arrives here, because onConfirm
        // skips empty input.
        Double value;
        try {
            value = Double.valueOf(Double.parseDouble(input));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            value = null;
        }
        if (value == null) {
            Toast.makeText(this.activity, R.string.error_input_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // The save runs asynchronously, so event 2 is posted before the repository write has
        // finished.
        this.viewModel.saveCaloriesTarget(value.doubleValue());
        EventBus.getInstance().post(new IndexHolder(2));
    }

    /**
     * Updating this.config first makes the next tap on row_first open at the new time. The view
     * model then stores the same Date and reschedules breakfast.
     */
    private void applyBreakfastTime(Date selectedDate) {
        this.config.setBreakfastDate(selectedDate);
        this.viewModel.saveBreakfastTime(selectedDate);
    }

    /**
     * Same order as breakfast: local config first, then the save, which reschedules dinner.
     */
    private void applyDinnerTime(Date selectedDate) {
        this.config.setDinnerDate(selectedDate);
        this.viewModel.saveDinnerTime(selectedDate);
    }

    /**
     * Same order as breakfast: local config first, then the save, which reschedules lunch.
     */
    private void applyLunchTime(Date selectedDate) {
        this.config.setLunchDate(selectedDate);
        this.viewModel.saveLunchTime(selectedDate);
    }

    @Override
    public void onClick(View view) {
        // Rows map as follows: first is breakfast time, second the calorie target, third dinner
        // time, fourth the drink target, fifth lunch time. Pickers open at the stored hour and
        // minute, so the rows do nothing until a load sets this.config, or after a failed one.
        if (this.config == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.row_first:
                Calendar breakfastCalendar = Calendar.getInstance();
                // Calendar.getInstance uses the device's default time zone, so hour and minute are
                // read in local time.
                breakfastCalendar.setTime(this.config.getBreakfastDate());
                showTimePickerDialog(breakfastCalendar.get(Calendar.HOUR_OF_DAY), breakfastCalendar.get(Calendar.MINUTE), this.binding.textFirst, selectedDate -> {
                    applyBreakfastTime(selectedDate);
                });
                return;
            case R.id.row_second:
                // The prefill is the stored double as text, so a target of 2000 appears as
                // "2000.0".
                showTextInputDialog(getString(R.string.record_type_A), null, String.valueOf(this.config.getCaloriesTargetForDay()), this.binding.textSecond, value -> {
                    applyCaloriesTarget(value);
                });
                return;
            case R.id.row_third:
                Calendar dinnerCalendar = Calendar.getInstance();
                dinnerCalendar.setTime(this.config.getDinnerDate());
                showTimePickerDialog(dinnerCalendar.get(Calendar.HOUR_OF_DAY), dinnerCalendar.get(Calendar.MINUTE), this.binding.textThird, selectedDate -> {
                    applyDinnerTime(selectedDate);
                });
                return;
            case R.id.row_fourth:
                showTextInputDialog(getString(R.string.record_type_B), null, String.valueOf(this.config.getDrinkTargetForDay()), this.binding.textFourth, value -> {
                    applyDrinkTarget(value);
                });
                return;
            case R.id.row_fifth:
                Calendar lunchCalendar = Calendar.getInstance();
                lunchCalendar.setTime(this.config.getLunchDate());
                showTimePickerDialog(lunchCalendar.get(Calendar.HOUR_OF_DAY), lunchCalendar.get(Calendar.MINUTE), this.binding.textFifth, selectedDate -> {
                    applyLunchTime(selectedDate);
                });
                return;
            default:
                return;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Shown before the switch so every saving branch leaves it visible until the view model
        // posts to messageEvents.
        this.progressDialog.show();
        switch (button.getId()) {
            case R.id.switch_first:
                this.viewModel.saveBreakfastReminder(isChecked);
                return;
            case R.id.switch_second:
                this.viewModel.saveDinnerReminder(isChecked);
                return;
            case R.id.switch_third:
                this.viewModel.saveLunchReminder(isChecked);
                return;
            case R.id.switch_fourth:
                this.viewModel.saveOpenDrinkUI(isChecked);
                // Event 3 is posted as soon as the save is started, not after it completes. The
                // same holds for event 4 below.
                EventBus.getInstance().post(new IndexHolder(3));
                return;
            case R.id.switch_fifth:
                this.viewModel.saveOpenSnakeUI(isChecked);
                EventBus.getInstance().post(new IndexHolder(4));
                return;
            default:
                this.progressDialog.hide();
                return;
        }
    }

    @Override
    public void initContent() {
        // The order matters. The progress dialog must exist before the load starts, and listeners
        // are bound last so the first renderConfig fires no onCheckedChanged.
        this.viewModel = new ViewModelProvider(this).get(MyConfigViewModel.class);
        setupToolbar(this.binding.includedTotal.toolbar, getString(R.string.moreSettingTitle));
        this.progressDialog = new ProgressDialog(this.activity);
        // Gives the rows values at once from the in-memory copy. this.config stays null, so taps
        // are still ignored until the load completes.
        renderConfig(MyApp.getInstance().getConfig());
        this.progressDialog.show();
        this.viewModel.loadConfig();
        // LiveData keeps its last value, so registering the observers after loadConfig still
        // delivers a load that finished first.
        observeViewModel();
        bindClickListeners();
    }

    private void applyDrinkTarget(String input) {
        Double value;
        try {
            value = Double.valueOf(Double.parseDouble(input));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            value = null;
        }
        if (value == null) {
            Toast.makeText(this.activity, R.string.error_input_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        this.viewModel.saveDrinkTarget(value.doubleValue());
        EventBus.getInstance().post(new IndexHolder(1));
    }

    /**
     * One listener serves every row and every switch; onClick and onCheckedChanged tell them apart
     * by view id.
     */
    public final void bindClickListeners() {
        this.binding.rowFifth.setOnClickListener(this);
        this.binding.rowThird.setOnClickListener(this);
        this.binding.rowSecond.setOnClickListener(this);
        this.binding.rowFirst.setOnClickListener(this);
        this.binding.rowFourth.setOnClickListener(this);
        this.binding.switchFirst.setOnCheckedChangeListener(this);
        this.binding.switchThird.setOnCheckedChangeListener(this);
        this.binding.switchSecond.setOnCheckedChangeListener(this);
        this.binding.switchFourth.setOnCheckedChangeListener(this);
        this.binding.switchFifth.setOnCheckedChangeListener(this);
    }

    public final void observeViewModel() {
        this.viewModel.getConfigLive().observe(this, new Observer<MyConfig>() {
            @Override
            public void onChanged(MyConfig myConfig) {
                // Runs both for a loaded config and for the null posted after a failed load. On
                // null, renderConfig changes nothing and onClick ignores taps. Listeners are bound
                // by now, so a switch whose loaded state differs from the cached render fires
                // onCheckedChanged and saves.
                MyConfigActivity.this.progressDialog.hide();
                MyConfigActivity.this.config = myConfig;
                MyConfigActivity.this.renderConfig(myConfig);
            }
        });
        this.viewModel.getMessages().observe(this, new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                // Every save result reaches here, success or not, so the dialog hides after each
                // one and showError is called on every Resource.
                MyConfigActivity.this.progressDialog.hide();
                resource.showError();
            }
        });
    }

    public final void renderConfig(MyConfig loadedConfig) {
        // A null config, as posted after a failed load, leaves every row as it was.
        if (loadedConfig != null) {
            this.binding.textFourth.setText(String.valueOf(loadedConfig.getDrinkTargetForDay()));
            this.binding.textSecond.setText(String.valueOf(loadedConfig.getCaloriesTargetForDay()));
            this.binding.switchFirst.setChecked(loadedConfig.isBreakfastReminder());
            this.binding.textFirst.setText(DateFormatter.format(loadedConfig.getBreakfastDate(), DateFormatter.TIME_FORMAT));
            this.binding.switchThird.setChecked(loadedConfig.isLunchReminder());
            this.binding.textFifth.setText(DateFormatter.format(loadedConfig.getLunchDate(), DateFormatter.TIME_FORMAT));
            this.binding.switchSecond.setChecked(loadedConfig.isDinnerReminder());
            this.binding.textThird.setText(DateFormatter.format(loadedConfig.getDinnerDate(), DateFormatter.TIME_FORMAT));
            this.binding.switchFourth.setChecked(loadedConfig.isOpenDrinkUI());
            this.binding.switchFifth.setChecked(loadedConfig.isOpenSnakeUI());
            Logger.log("当前config -> " + loadedConfig);
        }
    }

    public final void showTextInputDialog(String title, String placeHolder, String defaultValue, TextView container, ValueCallback<String> callback) {
        // Restricts input to the numeric keyboard type, which is why the target parsers only
        // expect digits.
        TextInputFragment.Builder builder = new TextInputFragment.Builder().setInputType(InputType.TYPE_CLASS_NUMBER).setTitle(title).setListener(new TextInputFragment.OnInputListener() {
            @Override
            public void onCancel(DialogFragmentBase fragment) {
                fragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragmentBase fragment, String input) {
                // Empty input closes the dialog without touching the row or calling back.
                // Otherwise the row shows the entered text before the callback parses it, so text
                // that fails to parse stays visible even though nothing is saved.
                if (!TextUtils.isEmpty(input)) {
                    container.setText(input);
                    callback.onValue(input);
                }
                fragment.dismiss();
            }
        });
        // A null or empty placeholder becomes an empty hint. Both callers pass null.
        if (!TextUtils.isEmpty(placeHolder)) {
            builder.setHint(placeHolder);
        } else {
            builder.setHint("");
        }
        if (!TextUtils.isEmpty(defaultValue)) {
            builder.setText(defaultValue);
        } else {
            builder.setText("");
        }
        // Both target rows show their dialog under this same fragment tag.
        builder.build().show(getSupportFragmentManager(), "drink_target");
    }

    public final void showTimePickerDialog(int hour, int minute, TextView container, ValueCallback<Date> callback) {
        // Opens in 24-hour mode, since the last argument is true, at the hour and minute taken
        // from the stored Date.
        new TimePickerDialog(this.activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                Logger.log("hour --> " + hourOfDay);
                Logger.log("minute --> " + minuteOfHour);
                // Only hour and minute are replaced, so the Date keeps today's date and the
                // current seconds and milliseconds. For example, picking 07:30 at 14:05:12 gives
                // today at 07:30:12.
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                selectedCalendar.set(Calendar.MINUTE, minuteOfHour);
                container.setText(DateFormatter.format(selectedCalendar.getTime(), DateFormatter.TIME_FORMAT));
                callback.onValue(selectedCalendar.getTime());
            }
        }, hour, minute, true).show();
    }

    @Override
    public View createContentView() {
        // The binding is kept for initContent and the listeners; its root becomes the activity's
        // content view.
        this.binding = FragmentSettingsBinding.inflate(LayoutInflater.from(this.activity));
        return this.binding.getRoot();
    }
}
