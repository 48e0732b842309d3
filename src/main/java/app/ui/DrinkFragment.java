/*
 * Supplies the drink card's screen: createContentView inflates ScrollCardBinding, and setupView
 * then reads that binding, so it depends on createContentView having run first. setupView gets
 * DrinkViewModel and connects its LiveData (records, total, target and progress) to the list, the
 * labels and the progress bar. A tapped row goes through the adapter's listener to showRecord, and
 * a settings event from the activity-scoped ConfigListenerViewModel triggers a reload. onAction
 * opens the add screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;
import cn.draderel.nicetools.foodtracker.page.config.ConfigListenerViewModel;
import cn.draderel.nicetools.foodtracker.page.drink.AddDrinkRecordActivity;
import cn.draderel.nicetools.foodtracker.page.drink.DrinkViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The drink tab: today's drink records, their total against the daily target, and the progress.
 * A tapped record opens in a dialog that can delete it.
 */
@AndroidEntryPoint
public class DrinkFragment extends DrinkFragmentBase<DrinkViewModel> {

    /**
     * Set by createContentView; every view access in setupView goes through it.
     */
    public ScrollCardBinding binding;
    /**
     * The list the adapter is built with. The records observer clears and refills this same object
     * instead of assigning a new list, then calls notifyDataSetChanged.
     */
    public List<DrinkRecord> records = new ArrayList<>();
    public DrinkRecordListAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupView() {
        // The fragment is the owner, so this view model lasts as long as the fragment.
        // ConfigListenerViewModel below is scoped to the activity instead, so it is shared across
        // that activity.
        viewModel = new ViewModelProvider(this).get(DrinkViewModel.class);
        binding.ivFood.setImageResource(CupIcon.CUP_SYS_1.resId);
        binding.textView8.setText(R.string.food_type_drinks);
        binding.includedContent.tvTitle.setText(R.string.s_add_drink_record);
        adapter = new DrinkRecordListAdapter(requireContext(), records);
        binding.rvMeat.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMeat.setAdapter(adapter);
        adapter.setOnItemClickListener((position, record) -> showRecord(record));
        viewModel.getRecords().observe(getViewLifecycleOwner(), list -> {
            records.clear();
            records.addAll(list);
            adapter.notifyDataSetChanged();
            // The empty view appears exactly when the delivered list has no records.
            binding.includedContent.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.getTotal().observe(getViewLifecycleOwner(), total -> binding.tvWeight.setText(getString(R.string.drink_total, total)));
        viewModel.getTarget().observe(getViewLifecycleOwner(), target -> binding.tvWeightLeft.setText(getString(R.string.drink_target, target)));
        // The fraction is scaled and truncated, not rounded: 0.456 becomes 45.
        viewModel.getProgress().observe(getViewLifecycleOwner(), progress -> binding.pb.setProgress((int) (progress * 100)));
        // A new daily target in the settings reloads the totals.
        new ViewModelProvider(requireActivity()).get(ConfigListenerViewModel.class).getDrinkTargetEvents()
                .observe(getViewLifecycleOwner(), event -> viewModel.reload());
        // Requests the first load; after that, reloads happen on each target-change event.
        viewModel.reload();
    }

    public void showRecord(DrinkRecord record) {
        // The dialog is shown on the child fragment manager under the tag "drink_record".
        new DrinkRecordDialog.DrinkRecordDialogBuilder().drinkRecord(record)
                .listener(new DrinkRecordDialog.DrinkActionListener() {
                    @Override
                    public void onDelete(DialogFragmentBase dialog) {
                        // The delete is issued by the record's id, and the dialog closes
                        // afterwards; onConfirm only closes it.
                        viewModel.deleteRecord(record.getId());
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DialogFragmentBase dialog) {
                        dialog.dismiss();
                    }
                }).build().show(getChildFragmentManager(), "drink_record");
    }

    @Override
    public void onAction(int action, Object data) {
        // Action 1 is the main screen's add button.
        if (action == 1) {
            startActivity(new Intent(requireActivity(), AddDrinkRecordActivity.class));
            // slide_in animates the entering activity and slide_no the one being left.
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_no);
        }
    }
}
