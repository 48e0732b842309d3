/*
 * Declares an injectable view model for the dinner page that keeps no state of its own beyond
 * BaseViewModel.
 */
package cn.draderel.nicetools.foodtracker.page.dinner;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.BaseViewModel;

import javax.inject.Inject;

@HiltViewModel
public class DinnerViewModel extends BaseViewModel {

    @Inject
    public DinnerViewModel() {
    }
}
