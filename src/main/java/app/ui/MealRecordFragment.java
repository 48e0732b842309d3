/*
 * Lists the food records of one meal type and opens the add-record screen, either to add a record
 * or to change a tapped one. The meal type, given to newInstance, travels in the fragment
 * arguments. setupView creates the view model, prepares the list, starts observing, and then asks
 * the view model to load records. Each list the view model emits replaces the shown rows and
 * toggles a card. Results from the add screen come back through one launcher and appear as a short
 * snackbar.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.model.food.MealType;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;
import cn.draderel.nicetools.foodtracker.page.food.record.FoodRecordViewModel;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

@AndroidEntryPoint
public class MealRecordFragment extends HiltFragment {

    public FragmentMealBinding binding;
    public FoodRecordViewModel viewModel;
    public List<FoodRecord> records;
    public FoodRecordAdapter adapter;

    /**
     * Read from the MEAL_TYPE_ID argument in onCreate. It stays 0 when the fragment has no
     * arguments, as with the bare constructor.
     */
    public int mealTypeId;
    /**
     * Registered in a field initializer, so it exists before the fragment starts, as AndroidX
     * requires. Both the add flow and the edit flow launch through it.
     */
    public ActivityResultLauncher<Intent> addRecordLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // RESULT_OK shows the success message, and result code 1001 shows the no-data
                // warning. Any other code, such as a cancel, shows nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Snackbar.make(rootView, R.string.add_record_success,
                        Snackbar.LENGTH_SHORT)
                            .show();
                } else if (result.getResultCode() == 1001) {
                    Snackbar.make(
                        rootView, R.string.warn_no_data, Snackbar.LENGTH_SHORT
                    )
                            .show();
                }
            }
        }
    );

    public static MealRecordFragment newInstance(int mealTypeId) {
        MealRecordFragment fragment = new MealRecordFragment();
        Bundle args = new Bundle();
        args.putInt("MEAL_TYPE_ID", mealTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty constructor lets the system recreate the fragment; the arguments set by
     * newInstance survive that recreation.
     */
    public MealRecordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mealTypeId = getArguments().getInt("MEAL_TYPE_ID");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMealBinding.inflate(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void setupView() {
        viewModel = new ViewModelProvider(this).get(FoodRecordViewModel.class);
        // The recycler and its records list must exist before observing starts, because the
        // observer writes into both.
        setupRecycler();
        observeRecords();
        viewModel.setMealType(MealType.fromCode(mealTypeId));
        viewModel.loadRecords(mealTypeId);

        InterstitialAdManager.getInstance().loadAd(requireContext());

    }

    public final void setupRecycler() {
        // A fresh list for each view. The observer refills this same list instead of replacing it,
        // then notifies the adapter.
        records = new ArrayList<>();
        adapter = new FoodRecordAdapter(requireContext(), records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FoodRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FoodRecord record) {
                Intent intent = new Intent(requireContext(), AddFoodRecordActivity.class);
                // Passing the record as well opens the screen on an existing record rather than a
                // new one.
                intent.putExtra(
                    "EXTRA_FOOD_ENTITY",
                    record.getFoodEntity().getTarget()
                );
                // Both extras go into the intent, so FoodRecord and the food entity must be types
                // that an Intent extra accepts.
                intent.putExtra("EXTRA_FOOD_RECORD", record);
                addRecordLauncher.launch(intent);
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_no);
                // An interstitial ad is asked to show right after the launch, on both the edit
                // path and the add path.
                InterstitialAdManager.getInstance().showAd(requireActivity());
            }

            @Override
            public void onInfoClick(FoodRecord record) {
                // Shows the record's extra text under the note title. The dialog is set not
                // cancelable, and both confirm and cancel only dismiss it.
                ConfirmDialog noteDialog = new ConfirmDialog.ConfirmDialogBuilder().setTitle(
                    getString(R.string.title_note)
                )
                      .setMessage(record.getExtra())
                      .setCancelable(false)
                      .setListener(new ConfirmDialog.ConfirmDialogListener() {
                          @Override
                          public void onConfirm(DialogFragmentBase dialog) {
                              dialog.dismiss();
                          }

                          @Override
                          public void onCancel(DialogFragmentBase dialog) {
                              dialog.dismiss();
                          }
                      }).build();
                noteDialog.show(getChildFragmentManager(), "food_record_extra");
            }
        });
    }

    @Override
    public void onAction(int action, Object data) {
        // Action 1 opens the add screen for a new record, passing only the meal type code and no
        // record.
        if (action == 1) {
            Intent intent = new Intent(requireActivity(), AddFoodRecordActivity.class);
            intent.putExtra("EXTRA_MEAL_TYPE_CODE", mealTypeId);
            addRecordLauncher.launch(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_no);
            InterstitialAdManager.getInstance().showAd(requireActivity());
        }
    }

    private void observeRecords() {
        // Observed with the view lifecycle owner, so the observer stops when the view is destroyed
        // and binding becomes null.
        viewModel.getRecordsLiveData().observe(getViewLifecycleOwner(), new Observer<List<FoodRecord>>() {
            @Override
            public void onChanged(List<FoodRecord> foodRecords) {
                records.clear();
                records.addAll(foodRecords);
                adapter.notifyDataSetChanged();
                // An empty list shows cardSecond of the included settings layout; any records hide
                // it.
                if (CollectionUtils.isEmpty(foodRecords)) {
                    binding.settings.cardSecond.setVisibility(View.VISIBLE);
                }
                else {
                    binding.settings.cardSecond.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views between onDestroyView and the next
        // createContentView.
        binding = null;
    }
}
