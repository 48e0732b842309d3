/*
 * Lists the saved cups and lets the user add or delete them. The list comes from MyCupViewModel's
 * LiveData and is copied into a list the adapter shares. Adding opens AddMyCupActivity for a
 * result, and deleting asks for confirmation first. Each path ends in a refresh of the view model,
 * which the observer turns into a redrawn list.
 */
package cn.draderel.nicetools.foodtracker.page.drink.cup;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.ConfirmDialog;
import app.ui.CupConfigAdapter;
import app.ui.Hilt_MyCupActivity;
import app.ui.DialogFragmentBase;
import app.ui.MyCupBinding;
import androidx.lifecycle.Observer;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class MyCupActivity extends Hilt_MyCupActivity {

    private MyCupBinding binding;
    private MyCupViewModel viewModel;

    /**
     * Refreshes only when the add form reports RESULT_OK; a cancelled form leaves the list as it
     * is.
     */
    private ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        viewModel.refresh();
                    }
                }
            });

    private List<CupConfig> cups;
    private CupConfigAdapter adapter;

    @Override
    public View createContentView() {
        binding = MyCupBinding.inflate(LayoutInflater.from(this.activity));
        return binding.getRoot();
    }

    @Override
    public void initContent() {
        viewModel = new ViewModelProvider(this).get(MyCupViewModel.class);

        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.s_my_cups));
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLauncher.launch(new Intent(activity, AddMyCupActivity.class));
                overridePendingTransition(R.anim.enter_slide_up, R.anim.exit_slide_down);
            }
        });

        // The adapter keeps this list instance, so updates change it in place rather than replace
        // it.
        cups = new ArrayList<>();
        adapter = new CupConfigAdapter(this, cups);
        binding.cupRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.cupRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupConfigAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CupConfig item, int position) {

            }

            @Override
            public void onItemButtonClick(CupConfig item, int position) {
                // Deletion goes through a confirm dialog; confirming deletes by id, and both
                // buttons dismiss the dialog.
                new ConfirmDialog.ConfirmDialogBuilder()
                        .setTitle(getResources().getString(R.string.s_del))
                        .setMessage(getResources().getString(R.string.s_del_comfirm))
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm(DialogFragmentBase dialog) {
                                // deleteCup runs asynchronously and refreshes on success, so the
                                // list redraws once the delete completes.
                                viewModel.deleteCup(item.getId());
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(DialogFragmentBase dialog) {
                                dialog.dismiss();
                            }
                        })
                        .build().show(getSupportFragmentManager(), "del_confirm");
            }
        });
        viewModel.getCups().observe(this, new Observer<List<CupConfig>>() {
            @Override
            public void onChanged(List<CupConfig> list) {
                // Clearing then adding keeps the adapter's list in step with the latest load.
                cups.clear();
                cups.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });

        // Loads the cups once when the screen opens.
        viewModel.refresh();
    }

    @Override
    public void onBackPressed() {
        // Closes with the slide animation and sets no result.
        closeWithSlide();
    }
}
