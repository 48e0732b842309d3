package cn.draderel.nicetools.foodtracker.page.dinner;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.ViewModelType;

import javax.inject.Inject;

@HiltViewModel
public class DinnerViewModel extends ViewModelType {

    @Inject
    public DinnerViewModel() {
    }
}
