/*
 * Form for creating a cup: the user enters a name and capacity, may pick an icon from
 * CupChooseActivity, and saves through MyCupViewModel with the done action. The save runs
 * synchronously, so a duplicate name surfaces here as UniqueViolationException and keeps the form
 * open. On success it posts CupsChangedEvent and returns RESULT_OK, which lets the cup list
 * refresh.
 */
package cn.draderel.nicetools.foodtracker.page.drink.cup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.EventBus;
import app.ui.Hilt_AddMyCupActivity;
import app.ui.CupsChangedEvent;
import app.ui.InputFormBinding;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.StringUtils;
import androidx.lifecycle.ViewModelProvider;

import io.objectbox.exception.UniqueViolationException;

@AndroidEntryPoint
public class AddMyCupActivity extends Hilt_AddMyCupActivity implements Toolbar.OnMenuItemClickListener {

    private InputFormBinding binding;
    private CupIcon selectedIcon;
    private MyCupViewModel viewModel;

    /**
     * Only RESULT_OK replaces the icon, reading the CupIcon stored under "result_select_cup" and
     * showing its drawable; a cancelled pick keeps any earlier choice.
     */
    private ActivityResultLauncher<Intent> pickIconLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        selectedIcon = (CupIcon) (result.getData().getSerializableExtra("result_select_cup"));
                        binding.icon.setImageResource(selectedIcon.resId);
                    }
                }
            });

    private void onPickIconClick(View view) {
        Intent intent = new Intent(activity, CupChooseActivity.class);
        pickIconLauncher.launch(intent);
    }

    @Override
    public View createContentView() {
        binding = InputFormBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initContent() {
        viewModel = new ViewModelProvider(this).get(MyCupViewModel.class);

        setupToolbar(binding.includedBinding.toolbar, getString(R.string.s_my_cups));
        binding.includedBinding.toolbar.setOnMenuItemClickListener(this);
        // Tapping the icon container opens the icon picker.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickIconClick(view);
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        closeWithSlide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            String cupName = binding.secondInput.getText().toString();
            // An empty name marks the name field with an error and returns false, leaving the
            // screen open.
            if (TextUtils.isEmpty(cupName)) {
                binding.secondLayout.setError(getString(R.string.s_error_cup_name));
                return false;
            }

            // Capacity must parse as a double: "250" gives 250.0, while "abc" or an empty field
            // sets an error on the capacity field and stops the save.
            double cupCapacity = 0;
            try {
                cupCapacity = Double.parseDouble(binding.firstInput.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.firstLayout.setError(getString(R.string.s_error_cup_capacity));
                return false;
            }

                //提交数据
            try {
                // The icon name is normalized before saving; with no icon, or an icon whose name
                // is empty, the cup is stored with a null icon.
                if (selectedIcon != null && !TextUtils.isEmpty(selectedIcon.name)) {
                    viewModel.addCup(cupName, cupCapacity, StringUtils.normalize(selectedIcon.name));
                } else {
                    viewModel.addCup(cupName, cupCapacity, null);
                }

            } catch (UniqueViolationException e) {
                //重名
                Snackbar.make(binding.getRoot(), R.string.s_same_cup_exist, Snackbar.LENGTH_SHORT).show();
                return false;
            }

            // Every MyCupViewModel subscribed to this event refreshes its cup list.
            EventBus.getInstance().post(new CupsChangedEvent(1));

            // RESULT_OK tells the launching cup list to refresh as well.
            setResult(RESULT_OK);
            closeWithSlide();
            return true;
        }
        // Other menu items are consumed without action.
        return true;
    }
}
