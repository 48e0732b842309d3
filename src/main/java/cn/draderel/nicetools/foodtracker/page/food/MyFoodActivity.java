/*
 * Lists the user's foods and lets them search by name, filter by type, add, edit and delete.
 * MyFoodViewModel holds the current result in LiveData, and the observer in initContent copies
 * each new list into foods, the list the adapter was created with. The search text and the filter
 * position are kept in searchQuery and filterIndex, and each handler combines the two into one
 * viewModel.search call. AddMyFoodActivity is opened through addFoodLauncher for both adding and
 * editing, and the list reloads only when it returns RESULT_OK.
 */
package cn.draderel.nicetools.foodtracker.page.food;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.model.food.FoodType;

import com.jaredrummler.materialspinner.MaterialSpinner;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.FoodListBinding;
import app.ui.Hilt_MyFoodActivity;
import app.ui.ConfirmDialog;
import app.ui.DialogFragmentBase;
import app.ui.FoodListAdapter;
import app.ui.Logger;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class MyFoodActivity extends Hilt_MyFoodActivity {

    /**
     * The adapter is created with this list, and the observer refills it in place rather than
     * assigning a new list.
     */
    public List<FoodEntity> foods;
    public FoodListAdapter adapter;

    public MyFoodViewModel viewModel;
    public FoodListBinding binding;
    public List<FoodType> foodTypes = FoodType.getFoodTypes();
    public List<String> spinnerItems = new ArrayList<>();


    /**
     * Position in the filter spinner, where 0 is the all-types entry added first; a position p
     * above 0 maps to foodTypes.get(p - 1), so position 2 selects the second food type.
     */
    public int filterIndex = 0;
    /**
     * Last query text, kept so that a filter change can apply it again; it starts empty, which the
     * view model treats as no name filter.
     */
    public String searchQuery = "";

    @Override
    public View createContentView() {
        binding = FoodListBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        closeWithSlide();
    }

    /**
     * Shared by add and edit. A RESULT_OK reloads all foods, so the shown list is no longer
     * narrowed by the current search text or type filter.
     */
    public ActivityResultLauncher<Intent> addFoodLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult data) {
                    if (data.getResultCode() == RESULT_OK) {
                        viewModel.reloadAll();
                    }
                }
            });

    /**
     * checkBox shows or hides searchField, the type filter spinner; hiding it leaves filterIndex
     * and the current results unchanged.
     */
    private void updateSpinnerVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.searchField.setVisibility(View.VISIBLE);
        } else {
            binding.searchField.setVisibility(View.GONE);
        }
    }

    public final void setupList() {
        foods = new ArrayList<>();
        adapter = new FoodListAdapter(activity, foods);
        adapter.setOnItemClickListener(new FoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FoodEntity entity, int position) {
                // Tapping an item opens the editor with that entity under EXTRA_ENTITY, which puts
                // AddMyFoodActivity in edit mode.
                Intent it = new Intent(MyFoodActivity.this, AddMyFoodActivity.class);
                it.putExtra("EXTRA_ENTITY", entity);
                addFoodLauncher.launch(it);
                overridePendingTransition(R.anim.anim_nothing, R.anim.anim_slide_out_bottom);
            }

            // onItemEdit asks for confirmation before deleting; cancelling only closes the dialog.
            @Override
            public void onItemEdit(FoodEntity entity, int position) {
                new ConfirmDialog.ConfirmDialogBuilder()
                        .setTitle(getResources().getString(R.string.delete_food))
                        .setMessage(getResources().getString(R.string.del_food_complete))
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onCancel(DialogFragmentBase dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(DialogFragmentBase dialog) {
                                // The delete goes through the view model's soft delete, and
                                // reloadAll then shows every food regardless of the current search
                                // or filter.
                                viewModel.delete(entity);
                                viewModel.reloadAll();
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "del_confirm");
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);
    }

    public final void setupSearch() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Logger.log("search query submit --> " + query);
                searchQuery = query;
                // filterIndex 0 means no type filter; otherwise the position is shifted down by
                // one to skip the all-types entry.
                if (filterIndex <= 0) {
                    viewModel.search(query, null);
                } else {
                    viewModel.search(query, foodTypes.get(filterIndex - 1));
                }
                // Returning false leaves SearchView to do its default handling of the submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Logger.log("search query test change --> " + newText);
                searchQuery = newText;
                // Typing alone does not search. Clearing the text resets the list to all foods, or
                // to the selected type, and non-empty text waits for a submit.
                if (TextUtils.isEmpty(newText)) {
                    if (filterIndex <= 0) {
                        viewModel.reloadAll();
                    } else {
                        viewModel.search(null, foodTypes.get(filterIndex - 1));
                    }
                }
                return false;
            }
        });
    }

    public final void setupFilter() {

        // Clearing first stops the list from growing if setupFilter runs again. Entry 0 is the
        // all-types label, followed by one entry per type, which gives the shift of one used when
        // mapping positions to foodTypes.
        spinnerItems.clear();
        spinnerItems.add(getString(R.string.all_type));
        for (int i = 0; i < foodTypes.size(); i++) {
            FoodType type = foodTypes.get(i);
            spinnerItems.add(getString(type.nameResId));
        }
        binding.searchField.setItems(spinnerItems);
        binding.searchField.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner items, int pos, long id, Object item) {
                filterIndex = pos;

                if (filterIndex <= 0) {
                    viewModel.search(searchQuery, null);
                } else {
                    viewModel.search(searchQuery, foodTypes.get(filterIndex - 1));
                }
            }
        });
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateSpinnerVisibility(buttonView, isChecked));
    }

    @Override
    public void initContent() {
        viewModel = new ViewModelProvider(this).get(MyFoodViewModel.class);

        setupToolbar(binding.searchLayout.toolbar, getString(R.string.my_foods));

        setupList();
        setupSearch();
        setupFilter();

        binding.search.setOnClickListener(v -> openAddFood(v));

        // Each new result from the view model replaces the contents of foods, and the adapter is
        // told to redraw.
        viewModel.getFoodList().observe(this, new Observer<List<FoodEntity>>() {
            @Override
            public void onChanged(List<FoodEntity> list) {
                foods.clear();
                foods.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });

        // First load, done after the observer is attached so that the initial list reaches the
        // adapter.
        viewModel.reloadAll();
    }

    /**
     * Opens the editor with no entity, so AddMyFoodActivity creates a new food.
     */
    private void openAddFood(View v) {
        Intent i = new Intent(this, AddMyFoodActivity.class);
        addFoodLauncher.launch(i);
        overridePendingTransition(R.anim.anim_nothing, R.anim.anim_slide_out_bottom);
    }

}
