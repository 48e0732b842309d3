/*
 * Hilt-provided view model with no state or methods beyond BaseViewModel.
 */
package cn.draderel.nicetools.foodtracker.page.food.detail;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.BaseViewModel;

import javax.inject.Inject;

@HiltViewModel
public class FoodInfoViewModel extends BaseViewModel {

    @Inject
    public FoodInfoViewModel() {
        super();
    }

}
