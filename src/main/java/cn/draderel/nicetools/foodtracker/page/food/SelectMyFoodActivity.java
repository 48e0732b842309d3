/*
 * Lists the foods held by MyFoodViewModel, filters them by text and food type, and returns a
 * tapped food to the calling screen as RESULT_OK with the entity under "EXTRA_FOOD_ENTITY". Each
 * value the view model's food list emits is copied into the single list the adapter holds. The
 * search view and the type spinner each store their value in a field, searchQuery and typeIndex,
 * and both pass the pair to viewModel.search, so changing one filter keeps the other. An item's
 * edit action deletes the food after confirmation, and the view bound as search opens
 * AddMyFoodActivity, whose OK result reloads the list.
 */
package cn.draderel.nicetools.foodtracker.page.food;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.model.food.FoodType;

import com.jaredrummler.materialspinner.MaterialSpinner;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.ConfirmDialog;
import app.ui.DialogFragmentBase;
import app.ui.FoodListAdapter;
import app.ui.FoodListBinding;
import app.ui.Logger;
import androidx.lifecycle.Observer;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class SelectMyFoodActivity extends Hilt_SelectMyFoodActivity {

    public FoodListBinding binding;
    public MyFoodViewModel viewModel;

    /**
     * The same list instance is handed to the adapter in setupAdapter, so it is refilled in place
     * rather than reassigned, or the adapter would keep showing the old list.
     */
    public List<FoodEntity> foods;
    public FoodListAdapter adapter;
    /**
     * Spinner position n (n ≥ 1) maps to foodTypes.get(n - 1), because position 0 is the all-types
     * entry that setupSpinner adds first.
     */
    public List<FoodType> foodTypes = FoodType.getFoodTypes();
    public List<String> spinnerItems = new ArrayList<>();

    /**
     * 0 means no type filter; every listener turns it into null or foodTypes.get(typeIndex - 1),
     * so position 3 selects foodTypes.get(2).
     */
    public int typeIndex = 0;

    /**
     * Holds the latest text seen by the search view, updated on each change as well as on submit,
     * so a later spinner change filters with typed text even if it was never submitted.
     */
    public String searchQuery = "";

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * AndroidX result API requires; any result other than RESULT_OK leaves the list as it is.
     */
    public ActivityResultLauncher<Intent> addFoodLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                viewModel.reloadAll();
            }
        }
    });



    @Override
    public View createContentView() {
        binding = FoodListBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void initContent() {
        viewModel = new ViewModelProvider(this).get(MyFoodViewModel.class);

        setupToolbar(binding.searchLayout.toolbar, getString(R.string.select_food));

        // Must run before the observer below is registered, because onChanged writes into foods
        // and calls the adapter, both of which are created here.
        setupAdapter();


        setupSearch();

        setupSpinner();

        binding.search.setOnClickListener(this::onAddFoodClick);
        viewModel.getFoodList().observe(this, new Observer<List<FoodEntity>>() {
            @Override
            public void onChanged(List<FoodEntity> list) {
                // Clearing and refilling keeps the adapter's list reference; notifyDataSetChanged
                // then redraws every row, since no finer change is computed.
                foods.clear();
                foods.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });

        // Triggers the first load; the observer above fills the list when the data arrives.
        viewModel.reloadAll();
    }

    public final void setupAdapter() {
        foods = new ArrayList<>();

        adapter = new FoodListAdapter(activity, foods);
        adapter.setOnItemClickListener(new FoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FoodEntity entity, int pos) {
                // AddFoodRecordActivity reads this key back with getParcelableExtra, so the entity
                // has to travel as a Parcelable.
                Intent data = new Intent();
                data.putExtra("EXTRA_FOOD_ENTITY", entity);
                setResult(RESULT_OK, data);

                closeWithSlide();
            }

            @Override
            public void onItemEdit(FoodEntity entity, int pos) {

                // Despite the callback name, confirming this dialog deletes the food, and
                // cancelling only dismisses it.
                ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder()
                        .setTitle(getResources().getString(R.string.delete_food))
                        .setMessage(getResources().getString(R.string.del_food_complete))
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onCancel(DialogFragmentBase dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(DialogFragmentBase dialog) {
                                viewModel.delete(entity);
                                // Reloads after the delete so the observer refreshes the list.
                                viewModel.reloadAll();

                                dialog.dismiss();
                            }
                        }).build();
                dialog.show(getSupportFragmentManager(), "del_confirm");
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);
    }

    public final void setupSearch() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Logger.log("search query submit --> " + s);
                searchQuery = s;

                // An index of 0 or below searches without a type, and otherwise the type is
                // shifted down by one to skip the all-types entry.
                if (typeIndex <= 0) {
                    viewModel.search(s, null);
                } else {
                    viewModel.search(s, foodTypes.get(typeIndex - 1));
                }

                // Returning false leaves the SearchView to run its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Logger.log("search query test change --> " + s);
                searchQuery = s;

                // Only an emptied query triggers a load here; with a type selected, the list is
                // filtered by that type alone, with a null query.
                if (TextUtils.isEmpty(s)) {
                    if (typeIndex <= 0) {
                        viewModel.reloadAll();
                    } else {
                        viewModel.search(null, foodTypes.get(typeIndex - 1));
                    }
                }

                return false;
            }
        });
    }

    public final void setupSpinner() {
        // Cleared first so calling this method again does not duplicate entries.
        spinnerItems.clear();
        // index 0 is the "all types" entry, the food types follow
        spinnerItems.add(getString(R.string.all_type));
        for (FoodType type : this.foodTypes) {
            spinnerItems.add(getString(type.nameResId));
        }

        binding.searchField.setItems(spinnerItems);

        binding.searchField.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
                typeIndex = position;

                // Either choice combines with the last query; all types with no query reloads
                // everything.
                if (typeIndex <= 0) {
                    viewModel.search(searchQuery, null);
                } else {
                    viewModel.search(searchQuery, foodTypes.get(typeIndex - 1));
                }
            }
        });

        // Hiding the spinner only changes its visibility; typeIndex keeps its value, so an active
        // type filter stays in effect.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateSpinnerVisibility(buttonView, isChecked));
    }

    private void onAddFoodClick(View v) {
        Intent i = new Intent(this, AddMyFoodActivity.class);
        addFoodLauncher.launch(i);
        // Called right after launch so the transition applies to the screen being opened.
        overridePendingTransition(R.anim.anim_nothing, R.anim.anim_slide_out_bottom);
    }

    private void updateSpinnerVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.searchField.setVisibility(View.VISIBLE);
        } else {
            binding.searchField.setVisibility(View.GONE);
        }
    }


}
