/*
 * Seeds the app's store with one food, tag, meal record, custom cup and drink record. It then
 * opens the backup screen from the main screen's drawer and runs an export during setup, so both
 * tests start with a file already written. The export test reads that file back as JSON and checks
 * its counts, the ids its records link by, and the share intent. The import test empties the
 * store, feeds it first a non-JSON file and then the export, and checks that the counts and links
 * come back. Teardown destroys both screens, resets RxJava and deletes the store.
 */
package cn.draderel.nicetools.foodtracker.page.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodTag;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;

import app.ui.BackupFragment;
import app.ui.ConfirmDialog;
import app.ui.FoodCatalog;
import app.ui.ImportDataFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.objectbox.BoxStore;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

/**
 * Export and import as a user runs them: drawer, Backup, the export tab's button, then the import
 * tab with a file picked from the document picker. On SDK 35 the file goes through MediaStore.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {
    private BoxStore store;
    private BackupActivity backup;
    private ActivityController<MainActivity> mainScreen;
    private ActivityController<BackupActivity> backupScreen;
    private BackupFragment export;

    @Before
    public void openBackupScreen() {
        // Reset so the catalog does not hand back entities cached from an earlier test's store.
        FoodCatalog.foodEntities = null;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Taken after the welcome screen has seeded it, so the rows put below sit beside the
        // default foods, cups and units.
        store = MyApp.getInstance().configProvider.box.getStore();
        FoodEntity food = new FoodEntity();
        food.setName("Porridge");
        food.setPic(FoodIcon.rice.id);
        store.boxFor(FoodEntity.class).put(food);
        FoodTag tag = new FoodTag();
        store.boxFor(FoodTag.class).put(tag);
        // The meal links to both the food and the tag. The export must write these links as ids,
        // and the import must restore them.
        FoodRecord meal = new FoodRecord();
        meal.setFoodEntity(food);
        meal.getFoodTag().setTarget(tag);
        meal.setMealTypeId(1);
        meal.setFoodWeightForG(200);
        meal.setDate(new Date());
        store.boxFor(FoodRecord.class).put(meal);
        // A custom cup beside the two seeded ones, which makes three cup configs in the export.
        CupConfig mug = new CupConfig(0, "Mug", 350, "mL", CupIcon.CUP_SYS_1.name, new Date(), CupConfig.TYPE_CUSTOM, 0);
        store.boxFor(CupConfig.class).put(mug);
        DrinkRecord drink = new DrinkRecord();
        drink.getCupConfig().setTarget(mug);
        drink.setCupCapacity(350);
        drink.setTime(new Date());
        store.boxFor(DrinkRecord.class).put(drink);

        mainScreen = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        MainActivity main = mainScreen.get();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_backup, 0);
        backupScreen = Robolectric.buildActivity(BackupActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        backup = backupScreen.get();
        export = (BackupFragment) backup.getSupportFragmentManager().getFragments().get(0);
        // The export runs here, in setup, and the idle lets its result reach the fragment before
        // either test reads exportedUri.
        export.binding.callToAction.performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void closeStore() {
        // Destroyed first, so that their view models leave the app-wide bus before the store closes.
        backupScreen.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        RxJavaPlugins.reset();
        store.close();
        store.deleteAllFiles();
    }

    @Test
    public void exportWritesABackupOfWhatIsStoredAndSharesIt() throws Exception {
        // On success the fragment shows the state and the file's uri on two lines.
        assertEquals("state: success\n" + export.exportedUri, export.binding.secondary.getText().toString());
        assertEquals(View.VISIBLE, export.binding.imageView.getVisibility());
        JsonObject json;
        try (InputStream in = backup.getContentResolver().openInputStream(export.exportedUri)) {
            json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Every stored food is exported, the seeded ones and Porridge alike.
        assertEquals(store.boxFor(FoodEntity.class).count(), json.getAsJsonArray("mFoodEntities").size());
        assertEquals(1, json.getAsJsonArray("mFoodTags").size());
        // The two weight units come from the welcome screen's seed, and the single tag is the one
        // put in setup.
        assertEquals(2, json.getAsJsonArray("mFoodWeightUnits").size());
        assertEquals(3, json.getAsJsonArray("mCupConfigs").size());
        JsonObject meal = json.getAsJsonArray("mFoodRecords").get(0).getAsJsonObject();
        // Each record carries the related entity's id as a plain number rather than as a nested
        // object.
        assertEquals(store.boxFor(FoodRecord.class).getAll().get(0).getFoodEntity().getTargetId(), meal.get("foodEntity").getAsLong());
        JsonObject drink = json.getAsJsonArray("mDrinkRecords").get(0).getAsJsonObject();
        assertEquals(store.boxFor(DrinkRecord.class).getAll().get(0).getCupConfig().getTargetId(), drink.get("cupConfig").getAsLong());

        export.binding.imageView.performClick();
        // The share goes through a chooser, whose EXTRA_INTENT holds the ACTION_SEND that carries
        // the file's uri.
        Intent send = shadowOf(backup).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(export.exportedUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void importRestoresTheBackupIntoAnEmptyStoreAndRefusesOtherFiles() throws Exception {
        // Counted before clearing, to compare with what the import restores.
        long foods = store.boxFor(FoodEntity.class).count();
        // The user clears the data: every box emptied.
        store.removeAllObjects();
        ((ViewPager) backup.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Index 1 is the import tab's fragment, read once the pager has moved to it.
        ImportDataFragment restore = (ImportDataFragment) backup.getSupportFragmentManager().getFragments().get(1);

        // A plain-text file in the app's cache dir: it opens, but it does not parse as a JSON
        // object.
        File notes = new File(backup.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "shopping list".getBytes(StandardCharsets.UTF_8));
        pick(restore, Uri.fromFile(notes));
        restore.binding.importButton.performClick();
        ShadowLooper.idleMainLooper();
        // A file that fails to parse never reaches the confirm dialog. The parser's message is
        // shown instead, and the store stays empty.
        assertNull(restore.getChildFragmentManager().findFragmentByTag("sync_confirm"));
        assertTrue(shown(backup.getWindow().getDecorView(), "Expected BEGIN_OBJECT"));
        assertEquals(0, store.boxFor(FoodEntity.class).count());

        // The same file that the setup export wrote.
        pick(restore, export.exportedUri);
        restore.binding.importButton.performClick();
        ShadowLooper.idleMainLooper();
        ((ConfirmDialog) restore.getChildFragmentManager().findFragmentByTag("sync_confirm")).binding.tvOk.performClick();
        // The restore runs only after the confirm dialog's OK is tapped.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(backup.getWindow().getDecorView(), backup.getString(R.string.restore_success)));
        // The links come back intact: the record's food, its tag and the drink's cup all resolve
        // to restored rows.
        assertEquals(foods, store.boxFor(FoodEntity.class).count());
        assertEquals("Porridge", store.boxFor(FoodRecord.class).getAll().get(0).getFoodEntity().getTarget().getName());
        assertEquals(1, store.boxFor(FoodTag.class).count());
        assertNotNull(store.boxFor(FoodRecord.class).getAll().get(0).getFoodTag().getTarget());
        assertEquals(3, store.boxFor(CupConfig.class).count());
        assertEquals("Mug", store.boxFor(DrinkRecord.class).getAll().get(0).getCupConfig().getTarget().getCupName());
    }

    private void pick(ImportDataFragment restore, Uri file) {
        restore.binding.selectButton.performClick();
        // The select button starts the document picker. Its recorded intent is answered with
        // RESULT_OK and the chosen uri, as the picker would answer it.
        shadowOf(backup).receiveResult(shadowOf(backup).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
    }

    private static boolean shown(View view, String text) {
        // Searches the whole tree depth first without checking visibility, and matches any
        // TextView whose text contains the given part.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
