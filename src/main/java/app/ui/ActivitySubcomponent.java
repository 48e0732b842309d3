/*
 * Declares the activity-scoped Dagger subcomponent whose implementation Dagger generates. That
 * implementation injects each activity whose injector interface it extends and serves Hilt's entry
 * points for default ViewModel factories and for the fragment and view component builders.
 * Bindings marked @ActivityScoped are created once per instance of this component, so every
 * injection through one instance shares them.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each interface in the implements list adds its injection or entry-point methods to this
 * component, so Dagger must satisfy every dependency they ask for from these modules or from
 * parent components.
 */
@ActivityScoped
@Subcomponent(modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewSubcomponentModule.class
})
public abstract class ActivitySubcomponent implements
        MainActivity_GeneratedInjector,
        WelcomeActivity_GeneratedInjector,
        BackupActivity_GeneratedInjector,
        CalendarChooserActivity_GeneratedInjector,
        MyConfigInjector,
        AddDrinkRecordActivity_GeneratedInjector,
        AddMyCupActivity_GeneratedInjector,
        MyCupActivityEntryPoint,
        AddMyFoodActivity_GeneratedInjector,
        MyFoodActivity_GeneratedInjector,
        SelectMyFoodActivity_GeneratedInjector,
        AddFoodRecordActivity_GeneratedInjector,
        BreakfastNotificationActivity_GeneratedInjector,
        DinnerNotificationActivity_GeneratedInjector,
        LunchNotificationEntryPoint,
        DrinkStatisticsActivity_GeneratedInjector,
        FoodStatisticsInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent
{}
