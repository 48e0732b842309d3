package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped subcomponent with the FoodModule bindings. It merges the listed injectors and
 * entry points, so one component serves fragments and the views built inside them.
 */
@FragmentScoped
@Subcomponent(modules = FoodModule.class)
public abstract class FragmentSubcomponent implements
    EntryFragmentInjector,
    InjectedFragmentInjector,
    FragmentInjectEntryPoint,
    MealRecordFragment_GeneratedInjector,
    FragmentBindingEntryPoint, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
