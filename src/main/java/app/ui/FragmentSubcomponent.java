package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped subcomponent with the ViewWithFragmentComponentBuilderModule bindings. It merges
 * the listed injectors and entry points, so one component serves fragments and the views built
 * inside them.
 */
@FragmentScoped
@Subcomponent(modules = ViewWithFragmentComponentBuilderModule.class)
public abstract class FragmentSubcomponent implements
    BackupFragment_GeneratedInjector,
    ImportDataFragment_GeneratedInjector,
    DrinkFragment_GeneratedInjector,
    MealRecordFragment_GeneratedInjector,
    PreferencesFragment_GeneratedInjector, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
