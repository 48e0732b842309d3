/*
 * Fills six fields of WelcomeActivity from Dagger providers. The constructor keeps one provider
 * per field. injectMembers fetches an instance from each provider and passes it to a static
 * per-field method that assigns it directly. Because WelcomeActivity lives in another package,
 * every field written here must stay public, and each static method can also set its one field by
 * itself.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger member injector for WelcomeActivity. Each field is filled from its own provider.
 */
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    private final Provider<FoodWeightUnitRepository> weightUnitRepositoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<CupConfigRepository> cupRepositoryProvider;

    private final Provider<FoodRepository> foodRepositoryProvider;

    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<ReminderScheduler> reminderSchedulerProvider;

    /**
     * Providers must be passed in this parameter order; all six have distinct types, so a swap
     * fails to compile.
     */
    public WelcomeActivity_MembersInjector(Provider<FoodWeightUnitRepository> weightUnitRepositoryProvider,
                                           Provider<ConfigRepository> configRepositoryProvider, Provider<CupConfigRepository> cupRepositoryProvider,
                                           Provider<FoodRepository> foodRepositoryProvider, Provider<AppPreferences> preferencesProvider,
                                           Provider<ReminderScheduler> reminderSchedulerProvider) {
        this.weightUnitRepositoryProvider = weightUnitRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.cupRepositoryProvider = cupRepositoryProvider;
        this.foodRepositoryProvider = foodRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // get() is called once per field on every injectMembers call, so scoping decides whether
        // instances are shared. Fields are set in the order listed.
        injectWeightUnitRepository(instance, weightUnitRepositoryProvider.get());
        // Each get() runs just before its own assignment, so a provider that throws leaves that
        // field and every later field unset.
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectCupRepository(instance, cupRepositoryProvider.get());
        injectFoodRepository(instance, foodRepositoryProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectReminderScheduler(instance, reminderSchedulerProvider.get());
    }

    /**
     * Each static injector is a plain field write with no null check, and the
     * InjectedFieldSignature string must match the fully qualified name of the field it writes.
     */
    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.weightUnitRepository")
    public static void injectWeightUnitRepository(WelcomeActivity instance,
                                                  FoodWeightUnitRepository weightUnitRepository) {
        instance.weightUnitRepository = weightUnitRepository;
    }

    /**
     * Writes the provided ConfigRepository into configRepository.
     */
    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.configRepository")
    public static void injectConfigRepository(WelcomeActivity instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    /**
     * Writes into cupRepository. The repository is a singleton, so this is the shared instance.
     */
    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.cupRepository")
    public static void injectCupRepository(WelcomeActivity instance,
                                               CupConfigRepository cupRepository) {
        instance.cupRepository = cupRepository;
    }

    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.foodRepository")
    public static void injectFoodRepository(WelcomeActivity instance, FoodRepository foodRepository) {
        // Passing null clears the field, as with every injector here.
        instance.foodRepository = foodRepository;
    }

    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.preferences")
    public static void injectPreferences(WelcomeActivity instance,
                                               AppPreferences preferences) {
        // The activity keeps a reference to the very object the provider returned; nothing is
        // copied.
        instance.preferences = preferences;
    }

    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.reminderScheduler")
    public static void injectReminderScheduler(WelcomeActivity instance,
                                             ReminderScheduler reminderScheduler) {
        // Written last, so while injectMembers runs, reminderScheduler still holds its earlier
        // value during the other five assignments.
        instance.reminderScheduler = reminderScheduler;
    }
}
