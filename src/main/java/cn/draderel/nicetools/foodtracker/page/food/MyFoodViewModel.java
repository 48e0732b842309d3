/*
 * Holds the list that MyFoodActivity shows in foodList and fills it from FoodRepository. insert
 * and delete only write to the repository, so callers must call reloadAll or search afterwards to
 * see the change.
 */
package cn.draderel.nicetools.foodtracker.page.food;

import android.text.TextUtils;

import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.model.food.FoodType;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.FoodRepository;
import androidx.lifecycle.MutableLiveData;
import app.ui.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class MyFoodViewModel extends BaseViewModel {

    public FoodRepository repository;
    public MutableLiveData<List<FoodEntity>> foodList = new MutableLiveData<>();

    @Inject
    public MyFoodViewModel(FoodRepository repository) {
        this.repository = repository;
    }

    public void insert(FoodEntity entity) {
        repository.put(entity);
    }

    public void delete(FoodEntity entity) {
        repository.softDelete(entity);
    }

    public MutableLiveData<List<FoodEntity>> getFoodList() {
        return foodList;
    }

    public void reloadAll() {
        // The repository is queried directly in this call, and setValue has to run on the main
        // thread.
        foodList.setValue(repository.getAll());
    }

    public void search(String query, FoodType type) {
        // Empty or null text means no name filter, giving four queries in all. For example,
        // search(null, null) is the same as reloadAll, and search("rice", null) uses findByName.
        if (TextUtils.isEmpty(query)) {
            if (type == null) {
                reloadAll();
            } else {
                foodList.setValue(repository.getByType(type.code));
            }
        } else {
            if (type == null) {
                foodList.setValue(repository.findByName(query));
            } else {
                foodList.setValue(repository.findByNameAndType(query, type.code));
            }
        }
    }
}
