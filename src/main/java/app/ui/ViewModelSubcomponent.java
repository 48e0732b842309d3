/*
 * Defines the Dagger subcomponent behind Hilt's ViewModel component, pulling in the listed
 * per-ViewModel bind modules plus Hilt's ViewModel factory module.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implementing ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the ViewModel providers
 * from this component. Bindings marked ViewModelScoped exist once per component instance, which
 * means once per ViewModel.
 */
@Subcomponent(modules = {BackupViewModelBindsModule.class, BreakfastViewModelBindsModule.class, ConfigListenerViewModelBindsModule.class, DayListViewModelBindsModule.class, DinnerViewModelBindsModule.class, DrinkStatisticsViewModelBindsModule.class, DrinkViewModelBindsModule.class, FoodInfoViewModelBindsModule.class, FoodRecordViewModelBindsModule.class, FoodStatisticsViewModelBindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, LunchViewModelBindsModule.class, MyConfigViewModelBindsModule.class, MyCupViewModelBindsModule.class, MyFoodViewModelBindsModule.class, SelectDateViewModelBindsModule.class, SnacksViewModelBindsModule.class})
@ViewModelScoped
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
