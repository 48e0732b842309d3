/*
 * Hilt view model with no state of its own; the @Inject constructor lets Hilt create it.
 */
package cn.draderel.nicetools.foodtracker.page;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.BaseViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SelectDateViewModel extends BaseViewModel {
    @Inject
    public SelectDateViewModel() {
    }
}
