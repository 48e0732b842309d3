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
    private final Provider<FoodWeightUnitRepository> mFoodWeightUnitModelProvider;

    private final Provider<ConfigRepository> mMyConfigModelProvider;

    private final Provider<CupConfigRepository> mMyCupConfigModelProvider;

    private final Provider<FoodRepository> mMyFoodModelProvider;

    private final Provider<AppPreferences> mPreferencesModelProvider;

    private final Provider<ReminderScheduler> mScheduledModelProvider;

    public WelcomeActivity_MembersInjector(Provider<FoodWeightUnitRepository> mFoodWeightUnitModelProvider,
                                           Provider<ConfigRepository> mMyConfigModelProvider, Provider<CupConfigRepository> mMyCupConfigModelProvider,
                                           Provider<FoodRepository> mMyFoodModelProvider, Provider<AppPreferences> mPreferencesModelProvider,
                                           Provider<ReminderScheduler> mScheduledModelProvider) {
        this.mFoodWeightUnitModelProvider = mFoodWeightUnitModelProvider;
        this.mMyConfigModelProvider = mMyConfigModelProvider;
        this.mMyCupConfigModelProvider = mMyCupConfigModelProvider;
        this.mMyFoodModelProvider = mMyFoodModelProvider;
        this.mPreferencesModelProvider = mPreferencesModelProvider;
        this.mScheduledModelProvider = mScheduledModelProvider;
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // get() is called once per field on every injectMembers call, so scoping decides whether
        // instances are shared. Fields are set in the order listed.
        injectMFoodWeightUnitModel(instance, mFoodWeightUnitModelProvider.get());
        injectMMyConfigModel(instance, mMyConfigModelProvider.get());
        injectMMyCupConfigModel(instance, mMyCupConfigModelProvider.get());
        injectMMyFoodModel(instance, mMyFoodModelProvider.get());
        injectMPreferencesModel(instance, mPreferencesModelProvider.get());
        injectMScheduledModel(instance, mScheduledModelProvider.get());
    }

    /**
     * The signature string keeps the injection field name, while the body writes
     * weightUnitRepository; the two are kept separately.
     */
    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.mFoodWeightUnitModel")
    public static void injectMFoodWeightUnitModel(WelcomeActivity instance,
                                                  FoodWeightUnitRepository mFoodWeightUnitModel) {
        instance.weightUnitRepository = mFoodWeightUnitModel;
    }

    /**
     * Writes the provided ConfigRepository into configRepository.
     */
    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.mMyConfigModel")
    public static void injectMMyConfigModel(WelcomeActivity instance, ConfigRepository mMyConfigModel) {
        instance.configRepository = mMyConfigModel;
    }

    /**
     * Writes into cupRepository. The repository is a singleton, so this is the shared instance.
     */
    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.mMyCupConfigModel")
    public static void injectMMyCupConfigModel(WelcomeActivity instance,
                                               CupConfigRepository mMyCupConfigModel) {
        instance.cupRepository = mMyCupConfigModel;
    }

    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.mMyFoodModel")
    public static void injectMMyFoodModel(WelcomeActivity instance, FoodRepository mMyFoodModel) {
        instance.foodRepository = mMyFoodModel;
    }

    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.mPreferencesModel")
    public static void injectMPreferencesModel(WelcomeActivity instance,
                                               AppPreferences mPreferencesModel) {
        instance.preferences = mPreferencesModel;
    }

    /**
     * The ReminderScheduler provided here is stored in the reminderScheduler field.
     */
    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.WelcomeActivity.mScheduledModel")
    public static void injectMScheduledModel(WelcomeActivity instance,
                                             ReminderScheduler mScheduledModel) {
        instance.reminderScheduler = mScheduledModel;
    }
}
