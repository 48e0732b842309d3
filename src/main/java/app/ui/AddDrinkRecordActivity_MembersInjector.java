/*
 * Writes a Dagger-provided dependency into an AddDrinkRecordActivity through a static method that
 * the generated component calls.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.drink.AddDrinkRecordActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger member injector for AddDrinkRecordActivity: sets its preferences field.
 */
@DaggerGenerated
public final class AddDrinkRecordActivity_MembersInjector {

    @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.drink.AddDrinkRecordActivity.preferences")
    public static void injectPreferences(AddDrinkRecordActivity instance, AppPreferences preferences) {
        // A plain field write, so the field must stay non-private, and renaming it means updating
        // the signature string above.
        instance.preferences = preferences;
    }
}
