/*
 * Activity that inflates the food form layout and obtains a FoodInfoViewModel in initContent; it
 * binds no data to the form and sets no listeners.
 */
package cn.draderel.nicetools.foodtracker.page.food.detail;

import android.view.LayoutInflater;
import android.view.View;

import cn.draderel.nicetools.base_module.view.BaseActivity;

import app.ui.FoodFormBinding;
import androidx.lifecycle.ViewModelProvider;

public class FoodInfoActivity extends BaseActivity {

    public FoodFormBinding binding;

    public FoodInfoViewModel viewModel;

    @Override
    public View createContentView() {
        binding = FoodFormBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void initContent() {
        viewModel = new ViewModelProvider(this).get(FoodInfoViewModel.class);
    }
}
