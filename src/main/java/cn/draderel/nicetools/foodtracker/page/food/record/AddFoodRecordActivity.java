/*
 * Lets the user add, edit or delete one food record. A "EXTRA_FOOD_RECORD" extra switches the
 * screen to edit mode, and a clone of that record is edited so the untouched original can be
 * passed to replaceFoodRecord. The food comes from the intent or from SelectMyFoodActivity through
 * selectFoodLauncher. The meal type, weight unit, date and time live in fields that spinners and
 * pickers update, and the calorie estimate is recomputed when the food, the weight text or the
 * unit changes. Save converts the entered number to grams with the unit's rate, and delete ends
 * with result code 1001 so the caller can tell it apart from a save.
 */
package cn.draderel.nicetools.foodtracker.page.food.record;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;

import app.ui.Hilt_AddFoodRecordActivity;
import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;
import cn.draderel.nicetools.foodtracker.model.food.MealType;
import cn.draderel.nicetools.foodtracker.page.food.SelectMyFoodActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.CollectionUtils;
import app.ui.DateFormatter;
import app.ui.AddFoodRecordBinding;
import app.ui.FoodWeightUnitRepository;
import app.ui.NativeAdHolder;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import app.ui.WeightUnitCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class AddFoodRecordActivity extends Hilt_AddFoodRecordActivity implements Toolbar.OnMenuItemClickListener {


    public AddFoodRecordBinding binding;

    /**
     * Queried only when the shared WeightUnitCache is empty; otherwise the cached units are
     * reused.
     */
    @Inject
    public FoodWeightUnitRepository weightUnitSource;

    public FoodRecordViewModel viewModel;

    /**
     * Null until a food arrives from the intent or the selection screen; save refuses to run while
     * it is null, and the preview shows the select prompt.
     */
    public FoodEntity selectedFood;

    // editing, not save until click save
    public FoodRecord editingRecord;

    // original record passed in by the intent
    public FoodRecord originalRecord;

    /**
     * Holds the record's date and time together; the date picker changes only the year, month and
     * day, and the time picker only the hour and minute.
     */
    public Calendar calendar = Calendar.getInstance();

    public MealType[] mealTypes = MealType.values();
    public List<String> mealTypeNames = new ArrayList<>();
    public int mealTypeIndex = 0;

    /**
     * Comes from the intent's meal code, falls back to snakes for an unknown code, and in edit
     * mode is replaced by the record's own meal type when one matches.
     */
    public MealType mealType;

    public List<String> unitNames = new ArrayList<>();
    /**
     * Indexes both unitNames and WeightUnitCache.units, which line up because unitNames is built
     * from the cache in the same order.
     */
    public int unitIndex = 0;

    public NativeAdHolder nativeAd;

    public ActivityResultLauncher<Intent> selectFoodLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The caller's view model is not told about the selection; only the in-memory food,
            // the preview and the estimate change.
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                FoodEntity food = data.getParcelableExtra("EXTRA_FOOD_ENTITY");
                // A result without a food keeps the previous selection, yet the preview and
                // estimate below are still refreshed.
                if (food != null) {
                    selectedFood = food;
                }

                updateFoodPreview();

                updateCalorieEstimate();

            }
        }
    });

    @Override
    public View createContentView() {
        binding = AddFoodRecordBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void initContent() {
        originalRecord = getIntent().getParcelableExtra("EXTRA_FOOD_RECORD");
        if (originalRecord == null) {
            editingRecord = null;
        } else {
            // Cloning keeps originalRecord unchanged while the form writes into editingRecord, so
            // replaceFoodRecord receives both the old and the new state.
            editingRecord = originalRecord.clone();
        }

        selectedFood = getIntent().getParcelableExtra("EXTRA_FOOD_ENTITY");

        // A missing extra gives 0, which then goes through fromCode like any other code.
        int code = getIntent().getIntExtra("EXTRA_MEAL_TYPE_CODE", 0);

        mealType = MealType.fromCode(code);
        if (mealType == null) {
            mealType = MealType.snakes;
        }

        if (editingRecord == null) {
            setupToolbar(binding.header.toolbar, getString(R.string.add_food_record));
        } else {
            setupToolbar(binding.header.toolbar, getString(R.string.edit_food_record));
        }
        binding.header.toolbar.setOnMenuItemClickListener(this);


        viewModel = new ViewModelProvider(this).get(FoodRecordViewModel.class);

        if (editingRecord != null) {

            // Points the edited record's food link at the intent's food, which is null when that
            // extra is absent; initCalorieEstimate then hides the estimate.
            editingRecord.getFoodEntity().setTarget(selectedFood);

            // Finds the record's stored meal id among the enum values; if none matches, the
            // intent's meal type and index 0 remain.
            for (int i = 0; i < mealTypes.length; i++) {
                if (editingRecord.getMealTypeId() == mealTypes[i].code) {
                    mealTypeIndex = i;
                    mealType = mealTypes[i];
                    break;
                }
            }

            calendar.setTime(editingRecord.getDate());

            if (!TextUtils.isEmpty(editingRecord.getExtra())) {
                binding.textInput.setText(editingRecord.getExtra());
            }

            // The stored gram value is shown as entered text, and a weight of 0 or less leaves the
            // field empty.
            if (editingRecord.getFoodWeightForG() > 0) {
                binding.editText.setText(String.valueOf(editingRecord.getFoodWeightForG()));
            }
        } else {
            calendar.setTime(new Date());
        }

        // Fills the shared static cache once, so later screens skip the repository call.
        if (CollectionUtils.isEmpty(WeightUnitCache.units)) {
            WeightUnitCache.units = weightUnitSource.loadWeightUnits();
        }

        for (FoodWeightUnit unit : WeightUnitCache.units) {
            unitNames.add(unit.getName());
        }

        for (MealType type : mealTypes) {
            mealTypeNames.add(getString(type.desResId));
        }

        // Called after both name lists are filled, because the adapters wrap those lists.
        setupSpinners();

        setupFoodButtons();

        binding.textView1.setText(DateFormatter.format(calendar, DateFormatter.DATE_FORMAT));
        binding.textView6.setText(DateFormatter.format(calendar, DateFormatter.TIME_FORMAT));
        setupDateTimeClicks();

        // Computes the first estimate from the record's stored grams; the watcher is added
        // afterwards, so the prefilled weight text above does not call updateCalorieEstimate.
        initCalorieEstimate();
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCalorieEstimate();
            }
        });

        loadNativeAd();
    }

    public final void setupFoodButtons() {
        updateFoodPreview();

        // Both views open the same selection screen; updateFoodPreview shows only one of them at a
        // time.
        binding.layout1.setOnClickListener(this::onAddFoodClick);
        binding.layout2.setOnClickListener(this::onSelectFoodClick);
    }

    public final void setupSpinners() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, mealTypeNames);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        binding.spinnerMaterial.setAdapter(adapter);

        binding.spinnerMaterial.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
                mealTypeIndex = position;

                mealType = mealTypes[mealTypeIndex];
            }
        });

        // Preselects the spinner to the current meal type; with no matching code nothing is
        // preselected.
        for (int i = 0; i < mealTypes.length; i++) {
            if (mealType.code == mealTypes[i].code) {
                binding.spinnerMaterial.setSelectedIndex(i);
                break;
            }
        }

        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, unitNames);
        unitAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        binding.spinner.setAdapter(unitAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Because unitNames mirrors WeightUnitCache.units, this position also selects the
                // unit that chosenUnit returns.
                unitIndex = position;
                updateCalorieEstimate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void onAddFoodClick(View v) {
        Intent i = new Intent(this, SelectMyFoodActivity.class);
        selectFoodLauncher.launch(i);
        overridePendingTransition(R.anim.anim_nothing, R.anim.anim_slide_out_bottom);
    }

    private void onSelectFoodClick(View v) {
        Intent i = new Intent(this, SelectMyFoodActivity.class);
        selectFoodLauncher.launch(i);
        overridePendingTransition(R.anim.anim_nothing, R.anim.anim_slide_out_bottom);
    }

    public final void setupDateTimeClicks() {
        binding.textView1.setOnClickListener(this::showDatePicker);
        binding.textView6.setOnClickListener(this::showTimePicker);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // DatePicker months are zero-based like Calendar.MONTH, so the value is stored unchanged.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        binding.textView1.setText(DateFormatter.format(calendar, DateFormatter.DATE_FORMAT));
    }

    private void showDatePicker(View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity,
                this::onDateSet,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)
        );

        // set maximum date to current time
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000);

        datePickerDialog.show();
    }

    /**
     * Seconds and milliseconds keep whatever value calendar already had.
     */
    private void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        binding.textView6.setText(DateFormatter.format(calendar, DateFormatter.TIME_FORMAT));
    }

    private void showTimePicker(View v) {
        // The final true opens the picker in 24-hour mode, preset from calendar's hour and minute.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                activity,
                this::onTimeSet,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );

        timePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Closes without setting a result, so the caller gets the default RESULT_CANCELED.
        closeWithSlide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the edit menu is inflated when a record exists; the delete handler also returns
        // false in add mode.
        if (editingRecord == null) {
            getMenuInflater().inflate(R.menu.food_toolbar_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.food_toolbar_edit_menu, menu);
        }

        return true;
    }

    @Override
    public void onDestroy() {

        // Releases the ad before the activity is torn down; nativeAd is null only if loadNativeAd
        // never ran.
        if (nativeAd != null) {
            nativeAd.releaseAd();
        }

        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.save) {

            // Save stops here and returns false with a message, writing nothing.
            if (selectedFood == null) {
                Snackbar.make(binding.getRoot(), getString(R.string.pls_select_food), Snackbar.LENGTH_SHORT).show();
                return false;
            }

            String weight = binding.editText.getText().toString();
            double amount = 0;

            // Empty or unparsable text leaves amount at 0, so the record is saved with 0 grams;
            // for example, 2 in a unit whose rate is 50 gives 100 g.
            if (!TextUtils.isEmpty(weight)) {
                try {
                    amount = Double.parseDouble(weight);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            double weightInGrams = amount * chosenUnit().getToGRate();

            String extra = binding.textInput.getText().toString();

            if (editingRecord == null) {

                editingRecord = new FoodRecord();

                editingRecord.setMealTypeId(mealType.code);

                // set create date
                editingRecord.setCreateDate(new Date());

                editingRecord.setFoodWeightForG(weightInGrams);

                editingRecord.setDate(calendar.getTime());

                editingRecord.setExtra(extra);

                editingRecord.setFoodEntity(selectedFood);

                viewModel.addFoodRecord(editingRecord);

            } else {
                editingRecord.setMealTypeId(mealType.code);

                // set create date
                editingRecord.setCreateDate(new Date());

                editingRecord.setFoodWeightForG(weightInGrams);

                editingRecord.setDate(calendar.getTime());

                editingRecord.setExtra(extra);

                editingRecord.setFoodEntity(selectedFood);

                // originalRecord still holds the intent's values, because only the clone was
                // modified.
                viewModel.replaceFoodRecord(originalRecord, editingRecord);
            }

            // RESULT_OK marks a save, while the delete branch uses 1001 to mark a removal.
            setResult(RESULT_OK);

            closeWithSlide();
        } else if (id == R.id.delete) {

            // Without a record there is nothing to delete, so the item click is not consumed.
            if (editingRecord == null) {
                return false;
            }


            // delete editing record
            viewModel.deleteFoodRecord(editingRecord);

            setResult(1001);

            closeWithSlide();
        }

        return true;
    }

    public final void loadNativeAd() {
        nativeAd = new NativeAdHolder();

        // The template's call-to-action button gets the yellow app color as its background.
        NativeTemplateStyle style = new NativeTemplateStyle.Builder()
                .withCallToActionBackgroundColor(new ColorDrawable(getResources().getColor(R.color.yellow))).build();

        nativeAd.loadAd(this, binding.adView, style);
    }

    /**
     * Estimates calories as calories × entered number in the chosen unit's grams / 100. For
     * example, 250 and 40 g give 100.00. The estimate is hidden for empty, unparsable or
     * non-positive input.
     */
    public final void updateCalorieEstimate() {
        String weight = binding.editText.getText().toString();

        if (TextUtils.isEmpty(weight)) {
            binding.textView3.setVisibility(View.GONE);
            return;
        }

        double amount = 0;
        try {
            amount = Double.parseDouble(weight);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            binding.textView3.setVisibility(View.GONE);
            return;
        }

        if (amount <= 0) {
            binding.textView3.setVisibility(View.GONE);
            return;
        }

        // With no food selected, the estimate keeps its previous visibility and text instead of
        // being hidden.
        if (selectedFood == null) {
            return;
        }
        binding.textView3.setVisibility(View.VISIBLE);
        // String.format without a locale uses the device's default, so the decimal separator can
        // be a comma.
        binding.textView3.setText(" ≈ " + String.format("%.2f", selectedFood.getCalories() * amount * chosenUnit().getToGRate() / 100) + getString(R.string.calorie));

    }

    /** The unit picked in the spinner; a null unit at that index falls back to the first cached unit. */
    private FoodWeightUnit chosenUnit() {
        FoodWeightUnit unit = WeightUnitCache.units.get(unitIndex);
        if (unit == null) {
            unit = WeightUnitCache.units.get(0);
        }
        return unit;
    }



    /**
     * layout2 is the select prompt shown while no food is chosen, and layout1 shows the chosen
     * food's icon and name.
     */
    public final void updateFoodPreview() {
        if (selectedFood == null) {
            binding.layout2.setVisibility(View.VISIBLE);
            binding.layout1.setVisibility(View.GONE);
        } else {
            binding.layout2.setVisibility(View.GONE);
            binding.layout1.setVisibility(View.VISIBLE);

            // A picture that names no icon shows the default one.
            FoodIcon icon = FoodIcon.getIcon(selectedFood.getPic());
            binding.imageView2.setImageResource(icon != null ? icon.resId : FoodIcon.def_food.resId);

            binding.textView2.setText(selectedFood.getName());
        }
    }

    /**
     * Uses the stored gram weight directly, with no unit rate, and the record's linked food; for
     * example, 200 calories and 150 g give 300.00.
     */
    public final void initCalorieEstimate() {
        if (editingRecord == null) {
            binding.textView3.setVisibility(View.GONE);
            return;
        } else {
            // Any missing link, a non-positive weight or non-positive calories hide the estimate
            // rather than show a zero.
            if (editingRecord.getFoodWeightForG() <= 0
            || editingRecord.getFoodEntity() == null
            || editingRecord.getFoodEntity().getTarget() == null
            || editingRecord.getFoodEntity().getTarget().getCalories() <= 0) {
                binding.textView3.setVisibility(View.GONE);
                return;
            }

            binding.textView3.setVisibility(View.VISIBLE);
            binding.textView3.setText(" ≈ " + String.format("%.2f", editingRecord.getFoodEntity().getTarget().getCalories() * editingRecord.getFoodWeightForG() / 100) + getString(R.string.calorie));
        }
    }
}
