/*
 * Wires the app's object graph: a root component, created through Builder from an
 * ApplicationContextModule, holds app-wide providers for one BoxStore, the repositories built over
 * its boxes, a ReminderScheduler and a BackupManager. Nested component classes for the
 * activity-retained, activity, fragment, view, view-model and service levels keep references to
 * their parents and reach up to the root's provider fields, so those app-wide objects are shared
 * everywhere. A request flows from a provider's get(), through an integer-keyed SwitchingProvider,
 * into a create method, which asks other providers for its dependencies and ends at
 * boxStoreProvider. Some objects, such as AppPreferences and FoodWeightUnitRepository, have no
 * provider field and are built anew on each request. View models are found by class-name string in
 * the map from getHiltViewModelMap, alongside the key set from getViewModelKeys.
 */
package app.ui;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodTag;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.SelectDateViewModel;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;
import cn.draderel.nicetools.foodtracker.page.backup.BackupActivity;
import cn.draderel.nicetools.foodtracker.page.backup.BackupViewModel;
import cn.draderel.nicetools.foodtracker.page.breakfast.BreakfastViewModel;
import cn.draderel.nicetools.foodtracker.page.calendar.CalendarChooserActivity;
import cn.draderel.nicetools.foodtracker.page.calendar.DayListViewModel;
import cn.draderel.nicetools.foodtracker.page.config.ConfigListenerViewModel;
import cn.draderel.nicetools.foodtracker.page.config.MyConfigActivity;
import cn.draderel.nicetools.foodtracker.page.config.MyConfigViewModel;
import cn.draderel.nicetools.foodtracker.page.dinner.DinnerViewModel;
import cn.draderel.nicetools.foodtracker.page.drink.AddDrinkRecordActivity;
import cn.draderel.nicetools.foodtracker.page.drink.DrinkViewModel;
import cn.draderel.nicetools.foodtracker.page.drink.cup.AddMyCupActivity;
import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupActivity;
import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupViewModel;
import cn.draderel.nicetools.foodtracker.page.food.AddMyFoodActivity;
import cn.draderel.nicetools.foodtracker.page.food.MyFoodActivity;
import cn.draderel.nicetools.foodtracker.page.food.MyFoodViewModel;
import cn.draderel.nicetools.foodtracker.page.food.SelectMyFoodActivity;
import cn.draderel.nicetools.foodtracker.page.food.detail.FoodInfoViewModel;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;
import cn.draderel.nicetools.foodtracker.page.food.record.FoodRecordViewModel;
import cn.draderel.nicetools.foodtracker.page.lunch.LunchViewModel;
import cn.draderel.nicetools.foodtracker.page.notification.BreakfastNotificationActivity;
import cn.draderel.nicetools.foodtracker.page.notification.DinnerNotificationActivity;
import cn.draderel.nicetools.foodtracker.page.notification.LunchNotificationActivity;
import cn.draderel.nicetools.foodtracker.page.snacks.SnacksViewModel;
import cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsActivity;
import cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsViewModel;
import cn.draderel.nicetools.foodtracker.page.statistics.FoodStatisticsActivity;
import cn.draderel.nicetools.foodtracker.page.statistics.FoodStatisticsViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the (T) casts in every SwitchingProvider.get and
 * the raw Provider casts used to fill the view-model map.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponentImpl extends AppSingletonComponent {
  // Kept after construction because createBoxStore, createAppPreferences and
  // getHiltInternalFactoryFactory read the context or the application from it on demand, not at
  // build time.
  private final ApplicationContextModule applicationContextModule;

  // Same object as this; handed to each SwitchingProvider so that provider can call back into this
  // component's private create methods.
  private final AppComponentImpl self = this;

  // Every get...Box method goes through this provider. Because initialize wraps it in DoubleCheck,
  // the first box request of any kind creates the store and every later request reuses it.
  private Provider<BoxStore> boxStoreProvider;

  // Like the other provider fields below, this is wrapped in DoubleCheck, so the repository is
  // built lazily on the first get() and the same instance is returned afterwards for this
  // component.
  private Provider<ConfigRepository> myConfigRepositoryProvider;

  private Provider<CupConfigRepository> cupConfigRepositoryProvider;

  private Provider<FoodRepository> foodRepositoryProvider;

  private Provider<ReminderScheduler> reminderSchedulerProvider;

  private Provider<DrinkRecordRepository> drinkRepositoryProvider;

  private Provider<FoodRecordRepository> foodRecordRepositoryProvider;

  private Provider<FoodTagRepository> foodTagRepositoryProvider;

  // Its first get() also builds, if they do not exist yet, the cup, drink, food record, food and
  // food tag repositories it depends on.
  private Provider<BackupManager> backupManagerProvider;

  // Only Builder.build calls this constructor, and only after it has checked that the module is
  // set.
  private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run before any provider field is read; until it returns, every provider field is null
    // and a get() on one would throw NullPointerException.
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Only SwitchingProvider case 1 reaches this, so with DoubleCheck around boxStoreProvider it
  // runs at most once per component. The store is opened on the application context taken from the
  // module.
  private BoxStore createBoxStore() {
    return BoxStoreFactory.provideBoxStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Five of its six arguments are the shared app-wide repositories; the food weight unit
  // repository is a new instance made here. Since backupManagerProvider caches the result, that
  // new instance is made only once.
  private BackupManager createBackupManager() {
    return new BackupManager(cupConfigRepositoryProvider.get(), drinkRepositoryProvider.get(), foodRecordRepositoryProvider.get(), createFoodWeightUnitRepository(), foodRepositoryProvider.get(), foodTagRepositoryProvider.get());
  }

  // This and the following create methods cache nothing themselves; the single instance comes from
  // the DoubleCheck wrapper in initialize. createFoodWeightUnitRepository has no such wrapper, so
  // each call yields a new repository.
  private DrinkRecordRepository createDrinkRepository() {
    return new DrinkRecordRepository(getDrinkRecordBox());
  }

  private FoodRecordRepository createFoodRecordRepository() {
    return new FoodRecordRepository(getFoodRecordBox());
  }

  private FoodTagRepository createFoodTagRepository() {
    return new FoodTagRepository(getFoodTagBox());
  }

  private FoodWeightUnitRepository createFoodWeightUnitRepository() {
    return new FoodWeightUnitRepository(getFoodWeightUnitBox());
  }

  // Each provider is tied to a case number in SwitchingProvider.get, and the numbers do not follow
  // assignment order, for example the config repository is 0 and the store is 1. Order here does
  // not matter for correctness because nothing is built until a get(). Trace:
  // myConfigRepositoryProvider.get() runs case 0, createMyConfigRepository, getMyConfigBox, then
  // boxStoreProvider.get(), case 1, createBoxStore.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.boxStoreProvider = DoubleCheck.provider(new SwitchingProvider<BoxStore>(self, 1));
    this.myConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(self, 0));
    this.cupConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CupConfigRepository>(self, 2));
    this.foodRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FoodRepository>(self, 3));
    this.reminderSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<ReminderScheduler>(self, 4));
    this.drinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DrinkRecordRepository>(self, 6));
    this.foodRecordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FoodRecordRepository>(self, 7));
    this.foodTagRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FoodTagRepository>(self, 8));
    this.backupManagerProvider = DoubleCheck.provider(new SwitchingProvider<BackupManager>(self, 5));
  }

  // Hands MyApp the shared ConfigRepository; the instance is returned only so calls can be
  // chained, and callers may ignore it.
  @CanIgnoreReturnValue
  private MyApp injectMyApp(MyApp instance) {
    MyApp_MembersInjector.injectConfigProvider(instance, myConfigRepositoryProvider.get());
    return instance;
  }

  private ConfigRepository createMyConfigRepository() {
    return new ConfigRepository(getMyConfigBox());
  }

  private CupConfigRepository createCupConfigRepository() {
    return new CupConfigRepository(getCupConfigBox());
  }

  private FoodRepository createFoodRepository() {
    return new FoodRepository(getFoodEntityBox());
  }

  // ReminderScheduler gets the same ConfigRepository instance that MyApp, MainActivity and
  // MyConfigViewModel receive. The first get() of reminderSchedulerProvider also builds that
  // repository if it does not exist yet.
  private ReminderScheduler createReminderScheduler() {
    return new ReminderScheduler(myConfigRepositoryProvider.get());
  }

  @Override
  public void inject(MyApp app) {
    injectMyApp(app);
  }

  // Each call gives a new builder, and each build gives a new ActivityRetainedCImpl, so retained
  // state is never shared between two builds.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  // The returned builder must be given a Service before build, or build throws.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }

  // Each call asks the shared store again through the box factory; the store itself is the one
  // instance from boxStoreProvider.
  private Box<CupConfig> getCupConfigBox() {
    return CupConfigBoxFactory.provideCupConfigBox(boxStoreProvider.get());
  }

  private Box<DrinkRecord> getDrinkRecordBox() {
    return DrinkRecordBoxFactory.provideDrinkRecordBox(boxStoreProvider.get());
  }

  private Box<FoodEntity> getFoodEntityBox() {
    return FoodEntityBoxFactory.provideFoodEntityBox(boxStoreProvider.get());
  }

  private Box<FoodRecord> getFoodRecordBox() {
    return FoodRecordBoxFactory.provideFoodRecordBox(boxStoreProvider.get());
  }

  private Box<FoodTag> getFoodTagBox() {
    return FoodTagBoxFactory.provideFoodTagBox(boxStoreProvider.get());
  }

  private Box<FoodWeightUnit> getFoodWeightUnitBox() {
    return FoodWeightUnitBoxFactory.provideFoodWeightUnitBox(boxStoreProvider.get());
  }

  private Box<MyConfig> getMyConfigBox() {
    return MyConfigBoxFactory.provideMyConfigBox(boxStoreProvider.get());
  }

  // The module is the only required input; setting it to null throws NullPointerException at once,
  // and never setting it makes build throw.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a separate component with its own providers, so two components built here
     * share no repositories and no store.
     */
    public AppSingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  // A single class serves all nine app-level bindings: id picks the create method. It holds no
  // cache; the DoubleCheck wrapper around each instance supplies single-instance behaviour.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponentImpl component;

    private final int id;

    private SwitchingProvider(AppComponentImpl component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 8 are the only ones handed out, all in initialize, and each has a case here.
      switch (id) {
        case 0: // app.ui.ConfigRepository 
        return (T) component.createMyConfigRepository();

        case 1: // io.objectbox.BoxStore 
        // Only one BoxStore is built, because boxStoreProvider wraps this case in DoubleCheck.
        // Every Box below comes from that one store.
        return (T) component.createBoxStore();

        case 2: // app.ui.CupConfigRepository 
        return (T) component.createCupConfigRepository();

        case 3: // app.ui.FoodRepository 
        return (T) component.createFoodRepository();

        case 4: // app.ui.ReminderScheduler 
        return (T) component.createReminderScheduler();

        // Building BackupManager pulls cases 2, 6, 7, 3 and 8 through their providers, so a backup
        // request can be the first thing that opens the store.
        case 5: // app.ui.BackupManager 
        return (T) component.createBackupManager();

        case 6: // app.ui.DrinkRecordRepository 
        return (T) component.createDrinkRepository();

        case 7: // app.ui.FoodRecordRepository 
        return (T) component.createFoodRecordRepository();

        case 8: // app.ui.FoodTagRepository 
        return (T) component.createFoodTagRepository();

        // Reached only if an id outside 0 to 8 were passed to the constructor.
        default: throw new AssertionError(id);
      }
    }
  }

  // Needs no inputs, so build always succeeds; the new retained component holds only the root.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl componentImpl;

    private ActivityRetainedCBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedSubcomponent build() {
      return new ActivityRetainedCImpl(componentImpl);
    }
  }

  // The service is checked for null on set and checked for presence on build; build throws if
  // service was never called.
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final AppComponentImpl componentImpl;

    private Service service;

    private ServiceCBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(componentImpl, service);
    }
  }

  // Carries the whole parent chain so the view component it builds can reach app, retained and
  // activity level objects.
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if view was never set; otherwise each call makes a new ViewCImpl.
     */
    @Override
    public ViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Each build gives a new ViewModelCImpl with fresh providers, so nothing built at view-model
  // level is reused across builds.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * A SavedStateHandle is required; build throws without one.
     */
    @Override
    public ViewModelSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Needs all three parents plus a fragment component, because a view inside a fragment sits below
  // both.
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FragmentViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // The fragment is required; build throws if fragment was never called.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Holds references to its four parents and declares no bindings of its own.
  private static final class ViewWithFragmentCImpl extends FragmentViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component; whatever it injects comes from the activity component it was built
  // from.
  private static final class FragmentCImpl extends FragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragments see the same application and view-model
     * key set as their activity. The activity side builds a new factory object on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The fragment component passes itself as the parent, so views in this fragment are tied to
     * this fragment's component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The only fragment here that receives a member.
     */
    @Override
    public void inject(PreferencesFragment fragment) {
      injectPreferencesFragment(fragment);
    }

    /**
     * This fragment, like the three after it, takes nothing from this component, so the call does
     * nothing.
     */
    @Override
    public void inject(BackupFragment backupFragment) {
    }

    @Override
    public void inject(ImportDataFragment importDataFragment) {
    }

    @Override
    public void inject(MealRecordFragment mealRecordFragment) {
    }

    @Override
    public void inject(DrinkFragment drinkFragment) {
    }

    /**
     * The AppPreferences comes from the activity component and is a new instance per injection.
     */
    @CanIgnoreReturnValue
    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      PreferencesFragment_MembersInjector.injectPreferencesModel(instance, activityCImpl.createAppPreferences());
      return instance;
    }
  }

  // Holds its three parents and offers nothing of its own to views.
  private static final class ViewCImpl extends ViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // The activity is required; a null argument throws at once and a missing one makes build throw.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity gets its own ActivityCImpl, but all activities from one retained component
      // share that parent.
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  // Activity-level component; shared objects come from appComponentImpl's providers, while
  // AppPreferences and FoodWeightUnitRepository are made here per injection.
  private static final class ActivityCImpl extends ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * BackupActivity takes nothing from this component; this and the other empty inject overloads
     * below do nothing when called.
     */
    @Override
    public void inject(BackupActivity activity) {
    }

    /**
     * Gives the activity a newly built weight unit repository.
     */
    @Override
    public void inject(AddFoodRecordActivity activity) {
      injectAddFoodRecordActivity(activity);
    }

    @Override
    public void inject(AddDrinkRecordActivity activity) {
      injectAddDrinkRecordActivity(activity);
    }

    /**
     * Gives two new objects and the shared ConfigRepository.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(AddMyFoodActivity activity) {
    }

    /**
     * Pulls six objects, three of them app-wide singletons plus the scheduler, which may open the
     * store on first use.
     */
    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    @Override
    public void inject(DinnerNotificationActivity activity) {
    }

    @Override
    public void inject(BreakfastNotificationActivity activity) {
    }

    @Override
    public void inject(SelectMyFoodActivity activity) {
    }

    @Override
    public void inject(CalendarChooserActivity activity) {
    }

    @Override
    public void inject(FoodStatisticsActivity activity) {
    }

    @Override
    public void inject(MyCupActivity activity) {
    }

    @Override
    public void inject(MyConfigActivity activity) {
    }

    @Override
    public void inject(MyFoodActivity activity) {
    }

    @Override
    public void inject(DrinkStatisticsActivity activity) {
    }

    @Override
    public void inject(LunchNotificationActivity activity) {
    }

    @Override
    public void inject(AddMyCupActivity activity) {
    }

    /**
     * Passes this activity component as the parent of every fragment component built from it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call builds a new factory from the Application, the 16 view-model keys and a new
     * ViewModelCBuilder; that builder is how the factory later obtains a ViewModelCImpl holding
     * the view-model providers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    /**
     * Returns a fresh builder each call; it still needs a SavedStateHandle before build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * Holds one key per view model, 16 in all, matching the 16 provider fields in ViewModelCImpl;
     * the SetBuilder is sized to that count.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(16).add(BackupViewModelKeyModule_ProvideBackupViewModelKeyFactory.provideBackupViewModelKey()).add(BreakfastViewModelModule.provideBreakfastViewModelKey()).add(ConfigListenerViewModelKeyModule_ProvideConfigListenerViewModelKeyFactory.provideConfigListenerViewModelKey()).add(DayListViewModelKeyModule_ProvideDayListViewModelKeyFactory.provideDayListViewModelKey()).add(DinnerViewModelKeyModule.provideDinnerViewModelKey()).add(DrinkStatisticsViewModelModule.provideDrinkStatisticsViewModelKey()).add(DrinkViewModelKeyModule.provideDrinkViewModelKey()).add(FoodInfoViewModelKeyModule_ProvideFoodInfoViewModelKeyFactory.provideFoodInfoViewModelKey()).add(FoodRecordViewModelKeyModule_ProvideFoodRecordViewModelKeyFactory.provideFoodRecordViewModelKey()).add(FoodStatisticsViewModelKeyModule_ProvideFoodStatisticsViewModelKeyFactory.provideFoodStatisticsViewModelKey()).add(LunchViewModelKeyModule_ProvideLunchViewModelKeyFactory.provideLunchViewModelKey()).add(MyConfigViewModelKey.provideString()).add(MyCupViewModelKeyModule_ProvideMyCupViewModelKeyFactory.provideMyCupViewModelKey()).add(MyFoodViewModelKey.provideString()).add(SelectDateViewModelKey.provideString()).add(SnacksViewModelKey.provideString()).build();
    }

    /**
     * Builds a new repository over the box from the shared store on every call, so MainActivity
     * and WelcomeActivity each get their own instance.
     */
    @CanIgnoreReturnValue
    private FoodWeightUnitRepository createFoodWeightUnitRepository() {
      return new FoodWeightUnitRepository(appComponentImpl.getFoodWeightUnitBox());
    }

    /**
     * The AppPreferences handed over is new for this activity.
     */
    @CanIgnoreReturnValue
    private AddDrinkRecordActivity injectAddDrinkRecordActivity(AddDrinkRecordActivity instance) {
      AddDrinkRecordActivity_MembersInjector.injectPreferences(instance, createAppPreferences());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddFoodRecordActivity injectAddFoodRecordActivity(AddFoodRecordActivity instance) {
      AddFoodRecordActivity_MembersInjector.injectWeightUnitSource(instance, createFoodWeightUnitRepository());
      return instance;
    }

    /**
     * Preferences and the weight unit repository are new for this activity, while the config
     * repository is the same one MyApp and ReminderScheduler hold.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferencesModel(instance, createAppPreferences());
      MainActivity_MembersInjector.injectFoodWeightUnitModel(instance, createFoodWeightUnitRepository());
      MainActivity_MembersInjector.injectMyConfigModel(instance, appComponentImpl.myConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Cup, food and config repositories and the scheduler are app-wide instances; preferences and
     * the weight unit repository are created just for this activity.
     */
    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectCupRepository(instance, appComponentImpl.cupConfigRepositoryProvider.get());
      WelcomeActivity_MembersInjector.injectPreferences(instance, createAppPreferences());
      WelcomeActivity_MembersInjector.injectFoodRepository(instance, appComponentImpl.foodRepositoryProvider.get());
      WelcomeActivity_MembersInjector.injectWeightUnitRepository(instance, createFoodWeightUnitRepository());
      WelcomeActivity_MembersInjector.injectConfigRepository(instance, appComponentImpl.myConfigRepositoryProvider.get());
      WelcomeActivity_MembersInjector.injectReminderScheduler(instance, appComponentImpl.reminderSchedulerProvider.get());
      return instance;
    }

    /**
     * Not cached: each call wraps the application context in a new AppPreferences.
     */
    @CanIgnoreReturnValue
    private AppPreferences createAppPreferences() {
      return new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }
  }

  // Created per ViewModelCBuilder.build. Its providers are not wrapped in DoubleCheck, so each
  // get() builds a new view model, though the repositories passed into it are shared app-wide.
  private static final class ViewModelCImpl extends ViewModelSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BackupViewModel> backupViewModelProvider;

    private Provider<BreakfastViewModel> breakfastViewModelProvider;

    private Provider<ConfigListenerViewModel> configListenerViewModelProvider;

    private Provider<DayListViewModel> dayListViewModelProvider;

    private Provider<DinnerViewModel> dinnerViewModelProvider;

    private Provider<DrinkStatisticsViewModel> drinkStatisticsViewModelProvider;

    private Provider<DrinkViewModel> drinkViewModelProvider;

    private Provider<FoodInfoViewModel> foodInfoViewModelProvider;

    private Provider<FoodRecordViewModel> foodRecordViewModelProvider;

    private Provider<FoodStatisticsViewModel> foodStatisticsViewModelProvider;

    private Provider<LunchViewModel> lunchViewModelProvider;

    private Provider<MyConfigViewModel> myConfigViewModelProvider;

    private Provider<MyCupViewModel> myCupViewModelProvider;

    private Provider<MyFoodViewModel> myFoodViewModelProvider;

    private Provider<SelectDateViewModel> selectDateViewModelProvider;

    private Provider<SnacksViewModel> snacksViewModelProvider;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 15 follow the order of the provider fields and match the cases in this class's
     * SwitchingProvider.get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.backupViewModelProvider = new SwitchingProvider<BackupViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.breakfastViewModelProvider = new SwitchingProvider<BreakfastViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.configListenerViewModelProvider = new SwitchingProvider<ConfigListenerViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dayListViewModelProvider = new SwitchingProvider<DayListViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.dinnerViewModelProvider = new SwitchingProvider<DinnerViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.drinkStatisticsViewModelProvider = new SwitchingProvider<DrinkStatisticsViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.drinkViewModelProvider = new SwitchingProvider<DrinkViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.foodInfoViewModelProvider = new SwitchingProvider<FoodInfoViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.foodRecordViewModelProvider = new SwitchingProvider<FoodRecordViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.foodStatisticsViewModelProvider = new SwitchingProvider<FoodStatisticsViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.lunchViewModelProvider = new SwitchingProvider<LunchViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.myConfigViewModelProvider = new SwitchingProvider<MyConfigViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.myCupViewModelProvider = new SwitchingProvider<MyCupViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myFoodViewModelProvider = new SwitchingProvider<MyFoodViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.selectDateViewModelProvider = new SwitchingProvider<SelectDateViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.snacksViewModelProvider = new SwitchingProvider<SnacksViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    /**
     * Keys are the view models' fully qualified class names, so each provider is found only under
     * that exact string; the raw casts let typed providers sit in a map of Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("cn.draderel.nicetools.foodtracker.page.backup.BackupViewModel", ((Provider) backupViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.breakfast.BreakfastViewModel", ((Provider) breakfastViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.config.ConfigListenerViewModel", ((Provider) configListenerViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.calendar.DayListViewModel", ((Provider) dayListViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.dinner.DinnerViewModel", ((Provider) dinnerViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsViewModel", ((Provider) drinkStatisticsViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.drink.DrinkViewModel", ((Provider) drinkViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.food.detail.FoodInfoViewModel", ((Provider) foodInfoViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.food.record.FoodRecordViewModel", ((Provider) foodRecordViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.statistics.FoodStatisticsViewModel", ((Provider) foodStatisticsViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.lunch.LunchViewModel", ((Provider) lunchViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.config.MyConfigViewModel", ((Provider) myConfigViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupViewModel", ((Provider) myCupViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.food.MyFoodViewModel", ((Provider) myFoodViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.SelectDateViewModel", ((Provider) selectDateViewModelProvider)).put("cn.draderel.nicetools.foodtracker.page.snacks.SnacksViewModel", ((Provider) snacksViewModelProvider)).build();
    }

    /**
     * Gets the single app-wide BackupManager, so every backup view model works through the same
     * manager.
     */
    @CanIgnoreReturnValue
    private BackupViewModel createBackupViewModel() {
      return new BackupViewModel(appComponentImpl.backupManagerProvider.get());
    }

    @CanIgnoreReturnValue
    private BreakfastViewModel createBreakfastViewModel() {
      return new BreakfastViewModel(appComponentImpl.foodRecordRepositoryProvider.get());
    }

    /**
     * Reads from two shared repositories; the same FoodRecordRepository also serves the breakfast,
     * food record and food statistics view models.
     */
    @CanIgnoreReturnValue
    private DayListViewModel createDayListViewModel() {
      return new DayListViewModel(appComponentImpl.foodRecordRepositoryProvider.get(), appComponentImpl.drinkRepositoryProvider.get());
    }

    @CanIgnoreReturnValue
    private DrinkStatisticsViewModel createDrinkStatisticsViewModel() {
      return new DrinkStatisticsViewModel(appComponentImpl.drinkRepositoryProvider.get());
    }

    @CanIgnoreReturnValue
    private DrinkViewModel createDrinkViewModel() {
      return new DrinkViewModel(appComponentImpl.drinkRepositoryProvider.get());
    }

    @CanIgnoreReturnValue
    private FoodRecordViewModel createFoodRecordViewModel() {
      return new FoodRecordViewModel(appComponentImpl.foodRecordRepositoryProvider.get());
    }

    @CanIgnoreReturnValue
    private FoodStatisticsViewModel createFoodStatisticsViewModel() {
      return new FoodStatisticsViewModel(appComponentImpl.foodRecordRepositoryProvider.get());
    }

    /**
     * Receives the same ConfigRepository that the scheduler itself holds, so changes made through
     * this view model reach the scheduler's repository.
     */
    @CanIgnoreReturnValue
    private MyConfigViewModel createMyConfigViewModel() {
      return new MyConfigViewModel(appComponentImpl.myConfigRepositoryProvider.get(), appComponentImpl.reminderSchedulerProvider.get());
    }

    @CanIgnoreReturnValue
    private MyCupViewModel createMyCupViewModel() {
      return new MyCupViewModel(appComponentImpl.cupConfigRepositoryProvider.get());
    }

    @CanIgnoreReturnValue
    private MyFoodViewModel createMyFoodViewModel() {
      return new MyFoodViewModel(appComponentImpl.foodRepositoryProvider.get());
    }

    /**
     * View-model counterpart of the app-level switch; it also holds no cache, so every get()
     * creates a new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      private SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 2, 4, 7, 10, 14 and 15 build their view models with no arguments; the rest go
        // through a create method that pulls app-level repositories.
        switch (id) {
          case 0: // cn.draderel.nicetools.foodtracker.page.backup.BackupViewModel 
          return (T) viewModelCImpl.createBackupViewModel();

          case 1: // cn.draderel.nicetools.foodtracker.page.breakfast.BreakfastViewModel 
          return (T) viewModelCImpl.createBreakfastViewModel();

          case 2: // cn.draderel.nicetools.foodtracker.page.config.ConfigListenerViewModel 
          return (T) new ConfigListenerViewModel();

          case 3: // cn.draderel.nicetools.foodtracker.page.calendar.DayListViewModel 
          return (T) viewModelCImpl.createDayListViewModel();

          case 4: // cn.draderel.nicetools.foodtracker.page.dinner.DinnerViewModel 
          return (T) new DinnerViewModel();

          case 5: // cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsViewModel 
          return (T) viewModelCImpl.createDrinkStatisticsViewModel();

          case 6: // cn.draderel.nicetools.foodtracker.page.drink.DrinkViewModel 
          return (T) viewModelCImpl.createDrinkViewModel();

          case 7: // cn.draderel.nicetools.foodtracker.page.food.detail.FoodInfoViewModel 
          return (T) new FoodInfoViewModel();

          case 8: // cn.draderel.nicetools.foodtracker.page.food.record.FoodRecordViewModel 
          return (T) viewModelCImpl.createFoodRecordViewModel();

          case 9: // cn.draderel.nicetools.foodtracker.page.statistics.FoodStatisticsViewModel 
          return (T) viewModelCImpl.createFoodStatisticsViewModel();

          case 10: // cn.draderel.nicetools.foodtracker.page.lunch.LunchViewModel 
          return (T) new LunchViewModel();

          case 11: // cn.draderel.nicetools.foodtracker.page.config.MyConfigViewModel 
          return (T) viewModelCImpl.createMyConfigViewModel();

          case 12: // cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupViewModel 
          return (T) viewModelCImpl.createMyCupViewModel();

          case 13: // cn.draderel.nicetools.foodtracker.page.food.MyFoodViewModel 
          return (T) viewModelCImpl.createMyFoodViewModel();

          case 14: // cn.draderel.nicetools.foodtracker.page.SelectDateViewModel 
          return (T) new SelectDateViewModel();

          case 15: // cn.draderel.nicetools.foodtracker.page.snacks.SnacksViewModel 
          return (T) new SnacksViewModel();

          // Reached only for an id outside 0 to 15, none of which initialize hands out.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and activity components; every activity component built from it shares
  // one lifecycle object.
  private static final class ActivityRetainedCImpl extends ActivityRetainedSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so getActivityRetainedLifecycle returns the same
     * lifecycle on every call for this component.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder whose activity components share this retained component as
     * parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Serves only id 0, the lifecycle; any other id throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      private SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Called once per retained component because the provider around this case is cached.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the root component; it offers no bindings of its own to services.
  private static final class ServiceCImpl extends ServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }
  }
}
