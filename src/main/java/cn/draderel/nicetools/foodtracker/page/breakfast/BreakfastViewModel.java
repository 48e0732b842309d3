/*
 * A Hilt-injected view model that keeps a FoodRecordRepository and exposes foodRecords as a public
 * mutable LiveData. No method here fills it, so any value must be set from outside.
 */
package cn.draderel.nicetools.foodtracker.page.breakfast;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;
import app.ui.FoodRecordRepository;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class BreakfastViewModel extends BaseViewModel {

    private FoodRecordRepository foodRepository;

    @Inject
    public BreakfastViewModel(FoodRecordRepository foodRepository) {
        this.foodRepository = foodRepository;
    }

    public MutableLiveData<List<FoodRecord>> foodRecords = new MutableLiveData<>();

}
