/*
 * Form screen that creates or edits one food record. initContent reads an optional FoodEntity from
 * the launching intent and fills the type spinner; when editing, it copies the entity's fields
 * into the inputs through bindFoodToViews. The chosen type position is kept in typeIndex and the
 * chosen picture in selectedIcon, which the icon chooser opened from binding.container replaces on
 * RESULT_OK. Saving from the toolbar menu writes every input back into the same entity, passes it
 * to MyFoodViewModel.insert and finishes with RESULT_OK; the back key finishes with
 * RESULT_CANCELED. Two checkboxes show or hide the vitamin and mineral input sections.
 */
package cn.draderel.nicetools.foodtracker.page.food;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;
import cn.draderel.nicetools.foodtracker.model.food.FoodType;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.Hilt_AddMyFoodActivity;
import app.ui.FormBinding;
import app.ui.StringUtils;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AndroidEntryPoint
public class AddMyFoodActivity extends Hilt_AddMyFoodActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * typeNames is built from this list in the same order, so spinner position i always refers to
     * foodTypes.get(i).
     */
    public List<FoodType> foodTypes = FoodType.getFoodTypes();
    public List<String> typeNames = new ArrayList<>();

    /**
     * Position in foodTypes of the chosen type. The spinner listener, the edit-mode lookup in
     * initContent and the new-food branch all set it, and save reads it; 0 is the first type,
     * which a new food starts with.
     */
    public int typeIndex = 0;
    /**
     * initContent always sets this, falling back to FoodIcon.def_food, and both save and
     * bindFoodToViews dereference it.
     */
    public FoodIcon selectedIcon;

    public FormBinding binding;
    /**
     * The record being edited, or a fresh FoodEntity for a new food; save changes this same object
     * in place before handing it to the view model.
     */
    public FoodEntity foodEntity;

    public MyFoodViewModel viewModel;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. On RESULT_OK it reads the icon under
     * result_select_food_icon, the key MyFoodIconChooseActivity writes, and shows it at once; a
     * cancel keeps the previous icon.
     */
    public ActivityResultLauncher<Intent> iconChooserLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult data) {
                    if (data.getResultCode() == RESULT_OK) {
                        selectedIcon = (FoodIcon) data.getData().getSerializableExtra("result_select_food_icon");
                        binding.imageView.setImageResource(selectedIcon.resId);
                    }
                }
            });


    @Override
    public View createContentView() {
        binding = FormBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    /**
     * Turns an input's text into a double, treating empty or non-numeric text as 0 so a blank
     * field saves as 0 instead of failing. For example "12.5" gives 12.5, while "abc" prints the
     * parse error and gives 0.
     */
    public final double parseInput(EditText editText) {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED makes MyFoodActivity's launcher skip reloading its list.
        setResult(RESULT_CANCELED);
        closeWithSlide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the name is validated; every other field may be left empty.
        if (item.getItemId() == R.id.m_save) {
            String foodName = binding.input10.getText().toString();
            String foodUnit = binding.input9.getText().toString();

            // An empty name puts an error on inputLayout10 and returns false, so the screen stays
            // open and nothing is written to the entity or the view model.
            if (TextUtils.isEmpty(foodName)) {
                binding.inputLayout10.setError(getString(R.string.error_food_name));
                return false;
            }

            foodEntity.setName(foodName);
            // The icon id is stored as text in pic; initContent turns it back into an icon with
            // FoodIcon.getIcon.
            foodEntity.setPic(StringUtils.valueOf(selectedIcon.id));
            // Stores the type code rather than the spinner position; initContent searches
            // foodTypes for this code to restore the position when editing.
            foodEntity.setType(foodTypes.get(typeIndex).code);
            foodEntity.setExtra(foodUnit);
            // A new food gets its creation time and favourite flag here; an edit keeps them. The
            // delete and system flags below are reset on every save, including edits.
            if (foodEntity.getId() == 0) {
                foodEntity.setCreateAt(new Date());
                foodEntity.setCollect(false);
            }
            foodEntity.setDelete(false);
            foodEntity.setSystem(false);

            // Every numeric field goes through parseInput, so blank or unreadable inputs are saved
            // as 0.
            foodEntity.setCalories(parseInput(binding.input2));

            foodEntity.setCarbs(parseInput(binding.input3));
            foodEntity.setProtein(parseInput(binding.input17));
            foodEntity.setFiber(parseInput(binding.input8));

            foodEntity.setCalories(parseInput(binding.input2));
            foodEntity.setWater(parseInput(binding.input32));
            foodEntity.setCarbs(parseInput(binding.input3));
            foodEntity.setFat(parseInput(binding.input6));
            foodEntity.setProtein(parseInput(binding.input17));
            foodEntity.setFiber(parseInput(binding.input8));
            foodEntity.setCholesterol(parseInput(binding.input4));

            foodEntity.setVitaminA(parseInput(binding.input19));
            foodEntity.setVitaminB1(parseInput(binding.input21));
            foodEntity.setVitaminB2(parseInput(binding.input22));
            foodEntity.setVitaminB3(parseInput(binding.input23));
            foodEntity.setVitaminB5(parseInput(binding.input24));
            foodEntity.setVitaminB6(parseInput(binding.input25));
            foodEntity.setVitaminB7(parseInput(binding.input26));
            foodEntity.setVitaminB9(parseInput(binding.input27));
            foodEntity.setVitaminB12(parseInput(binding.input20));
            foodEntity.setVitaminC(parseInput(binding.input28));
            foodEntity.setVitaminD(parseInput(binding.input29));
            foodEntity.setVitaminE(parseInput(binding.input30));
            foodEntity.setVitaminK(parseInput(binding.input31));

            foodEntity.setCa(parseInput(binding.input1));
            foodEntity.setFe(parseInput(binding.input7));
            foodEntity.setZn(parseInput(binding.input33));
            foodEntity.setSelenium(parseInput(binding.input18));
            foodEntity.setIodine(parseInput(binding.input11));
            foodEntity.setPhosphorus(parseInput(binding.input16));
            foodEntity.setPotassium(parseInput(binding.input12));
            foodEntity.setSodium(parseInput(binding.input15));
            foodEntity.setMagnesium(parseInput(binding.input13));
            foodEntity.setCu(parseInput(binding.input5));
            foodEntity.setManganese(parseInput(binding.input14));

            // The same insert call serves both adding and editing; in edit mode the entity still
            // carries the id it arrived with.
            viewModel.insert(foodEntity);

            // RESULT_OK makes MyFoodActivity reload its list.
            setResult(RESULT_OK);
            closeWithSlide();
        }
        return true;
    }

    /**
     * Binds typeNames to the spinner. A selection only updates typeIndex, and the entity reads
     * that index only when saving. initContent fills typeNames before calling this.
     */
    public final void setupTypeSpinner() {
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(typeAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                typeIndex = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The chosen icon comes back through iconChooserLauncher.
     */
    private void openIconChooser(View v) {
        iconChooserLauncher.launch(new Intent(activity, MyFoodIconChooseActivity.class));
    }

    @Override
    public void initContent() {
        viewModel = new ViewModelProvider(this).get(MyFoodViewModel.class);

        // An entity under EXTRA_ENTITY means edit mode; MyFoodActivity sends one on an item tap
        // and none when adding a food.
        foodEntity = getIntent().getParcelableExtra("EXTRA_ENTITY");

        // Fills typeNames index for index with foodTypes, so spinner positions can be used as
        // indexes into foodTypes.
        for (int i = 0; i < foodTypes.size(); i++) {
            FoodType type = foodTypes.get(i);
            typeNames.add(getString(type.nameResId));
        }

        setupTypeSpinner();

        if (null != foodEntity) {
            setupToolbar(binding.rowBinding.toolbar, getString(R.string.edit_food));
            binding.rowBinding.toolbar.setOnMenuItemClickListener(this);
            // A stored pic that matches no icon falls back to the default icon.
            selectedIcon = FoodIcon.getIcon(foodEntity.getPic());
            if (null == selectedIcon) {
                selectedIcon = FoodIcon.def_food;
            }
            // Finds the spinner position of the stored type code. If no code matches, typeIndex
            // keeps its current value, 0 on a fresh start.
            for (int i = 0; i < foodTypes.size(); i++) {
                if (foodEntity.getType() == foodTypes.get(i).code) {
                    typeIndex = i;
                    break;
                }
            }
            // selectedIcon and typeIndex are already resolved above, so bindFoodToViews can show
            // the icon and the spinner can be moved to the stored type.
            bindFoodToViews();
            binding.spinner.setSelection(typeIndex);
        } else {
            // A new food starts from an empty entity, with the default icon and the first type.
            foodEntity = new FoodEntity();
            setupToolbar(binding.rowBinding.toolbar, getString(R.string.add_food));
            binding.rowBinding.toolbar.setOnMenuItemClickListener(this);
            selectedIcon = FoodIcon.def_food;
            typeIndex = 0;
        }

        binding.container.setOnClickListener(v -> openIconChooser(v));
        binding.checkBox2.setOnCheckedChangeListener((buttonView, isChecked) -> toggleMineralSection(buttonView, isChecked));
        binding.checkBox1.setOnCheckedChangeListener((buttonView, isChecked) -> toggleVitaminSection(buttonView, isChecked));

        // The listeners are attached before these calls, so a box that was checked goes through
        // toggleMineralSection or toggleVitaminSection and its section is hidden; a box that is
        // already unchecked triggers no callback.
        binding.checkBox2.setChecked(false);
        binding.checkBox1.setChecked(false);
    }

    /**
     * checkBox1 drives sectionOne, the vitamins. toggleMineralSection handles checkBox2 and
     * sectionTwo, the minerals.
     */
    private void toggleVitaminSection(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.sectionOne.setVisibility(View.VISIBLE);
        } else {
            binding.sectionOne.setVisibility(View.GONE);
        }
    }

    private void toggleMineralSection(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.sectionTwo.setVisibility(View.VISIBLE);
        } else {
            binding.sectionTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the entity into the inputs, writing each number with String.valueOf, so a stored 0.0
     * shows as "0.0" and not as a blank field; save reads the values back through parseInput.
     * selectedIcon must already be set.
     */
    public final void bindFoodToViews() {

        binding.imageView.setImageResource(selectedIcon.resId);

        binding.input10.setText(foodEntity.getName());
        binding.input9.setText(foodEntity.getExtra());

        // 基本
        binding.input2.setText(String.valueOf(foodEntity.getCalories()));
        binding.input32.setText(String.valueOf(foodEntity.getWater()));
        binding.input3.setText(String.valueOf(foodEntity.getCarbs()));

        // 脂肪
        binding.input6.setText(String.valueOf(foodEntity.getFat()));
        binding.input17.setText(String.valueOf(foodEntity.getProtein()));
        binding.input8.setText(String.valueOf(foodEntity.getFiber()));
        binding.input4.setText(String.valueOf(foodEntity.getCholesterol()));

        // 维生素
        binding.input19.setText(String.valueOf(foodEntity.getVitaminA()));
        binding.input21.setText(String.valueOf(foodEntity.getVitaminB1()));
        binding.input22.setText(String.valueOf(foodEntity.getVitaminB2()));

        binding.input23.setText(String.valueOf(foodEntity.getVitaminB3()));
        binding.input24.setText(String.valueOf(foodEntity.getVitaminB5()));
        binding.input25.setText(String.valueOf(foodEntity.getVitaminB6()));

        binding.input26.setText(String.valueOf(foodEntity.getVitaminB7()));
        binding.input27.setText(String.valueOf(foodEntity.getVitaminB9()));
        binding.input20.setText(String.valueOf(foodEntity.getVitaminB12()));

        binding.input28.setText(String.valueOf(foodEntity.getVitaminC()));
        binding.input29.setText(String.valueOf(foodEntity.getVitaminD()));
        binding.input30.setText(String.valueOf(foodEntity.getVitaminE()));
        binding.input31.setText(String.valueOf(foodEntity.getVitaminK()));

        // 无机盐
        binding.input1.setText(String.valueOf(foodEntity.getCa()));
        binding.input7.setText(String.valueOf(foodEntity.getIron()));
        binding.input33.setText(String.valueOf(foodEntity.getZn()));
        binding.input18.setText(String.valueOf(foodEntity.getSelenium()));

        binding.input11.setText(String.valueOf(foodEntity.getIodine()));
        binding.input16.setText(String.valueOf(foodEntity.getPhosphorus()));
        binding.input12.setText(String.valueOf(foodEntity.getPotassium()));

        binding.input15.setText(String.valueOf(foodEntity.getSodium()));
        binding.input13.setText(String.valueOf(foodEntity.getMagnesium()));
        binding.input5.setText(String.valueOf(foodEntity.getCopper()));
        binding.input14.setText(String.valueOf(foodEntity.getManganese()));
    }
}
