/*
 * Moves the app's data between its repositories and a JSON backup. Export gathers six collections
 * (food records, foods, tags, weight units, cup configs and drink records) into a BackupData with
 * the current time. It serializes that with one shared Gson and writes UTF-8 text either to a
 * folder path or to a new Downloads entry. The read methods parse the same JSON back from a file
 * path or a content URI. restoreBackup then saves each non-empty collection through its
 * repository.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodTag;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;
import cn.draderel.nicetools.foodtracker.model.backup.BackupData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.objectbox.relation.ToOne;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

@Singleton
public class BackupManager {

    public CupConfigRepository cupConfigRepository;
    public DrinkRecordRepository drinkRecordRepository;

    public FoodRecordRepository foodRecordRepository;
    public FoodWeightUnitRepository foodWeightUnitRepository;
    public FoodRepository foodEntityRepository;

    public FoodTagRepository foodTagRepository;

    /**
     * Built once in the constructor and used for both reading and writing, so the date format and
     * adapters match in both directions.
     */
    public Gson gson = null;


    @Inject
    public BackupManager(CupConfigRepository cupConfigRepository, DrinkRecordRepository drinkRecordRepository, FoodRecordRepository foodRecordRepository, FoodWeightUnitRepository foodWeightUnitRepository,FoodRepository foodEntityRepository, FoodTagRepository foodTagRepository) {
        this.cupConfigRepository = cupConfigRepository;
        this.drinkRecordRepository = drinkRecordRepository;
        this.foodRecordRepository = foodRecordRepository;
        this.foodWeightUnitRepository = foodWeightUnitRepository;
        this.foodEntityRepository = foodEntityRepository;
        this.foodTagRepository = foodTagRepository;

        // The date pattern stops at seconds, so milliseconds in Date fields are lost on a round
        // trip. ToOne relations and the two record types are serialized by their own adapters.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(ToOne.class, new ToOneAdapter())
                .registerTypeAdapter(FoodRecord.class,new FoodRecordJsonAdapter())
                .registerTypeAdapter(DrinkRecord.class,new DrinkRecordJsonAdapter())
                .create();

    }

    /**
     * 恢复备份
     */
    public boolean restoreBackup(BackupData backupData) {
        // A null backup reports failure before any repository is touched.
        if (backupData == null) {
            return false;
        }

        // Each collection is saved only when non-empty, so a backup missing one kind of data
        // leaves that store unchanged. The order is cup configs, drink records, foods, tags, food
        // records, then weight units.
        if (!CollectionUtils.isEmpty(backupData.getCupConfigs()))
            cupConfigRepository.saveAll(backupData.getCupConfigs());

        if (!CollectionUtils.isEmpty(backupData.getDrinkRecords()))
            drinkRecordRepository.saveAll(backupData.getDrinkRecords());

        if (!CollectionUtils.isEmpty(backupData.getFoodEntities()))
            foodEntityRepository.putAll(backupData.getFoodEntities());

        if (!CollectionUtils.isEmpty(backupData.getFoodTags()))
            foodTagRepository.saveAll(backupData.getFoodTags());

        if (!CollectionUtils.isEmpty(backupData.getFoodRecords()))
            foodRecordRepository.saveAll(backupData.getFoodRecords());

        if (!CollectionUtils.isEmpty(backupData.getFoodWeightUnits()))
            foodWeightUnitRepository.saveAll(backupData.getFoodWeightUnits());

        // True once every non-empty list has been handed to its repository. Exceptions from a
        // repository are not caught here and reach the caller.
        return true;
    }

    public BackupData readBackupFile(String bpFilePath) throws IOException {
        File backupFile = new File(bpFilePath);
        // A missing path fails with FileNotFoundException before any stream is opened.
        if (!backupFile.exists()) {
            throw new FileNotFoundException("backup file is not found!");
        }
        // This placeholder is replaced by the parse result. Gson returns null for empty input, so
        // an empty file gives the caller null.
        BackupData backupData = new BackupData();
        BufferedSource bufferedSource = Okio.buffer(Okio.source(backupFile));
        try {
            // The whole file is read into memory as UTF-8, matching the writeUtf8 used on export.
            String backupInfo = bufferedSource.readString(Charset.forName("UTF-8"));
            backupData = gson.fromJson(backupInfo, BackupData.class);
        } finally {
            // Runs even when parsing throws, so the file handle is always released.
            bufferedSource.close();
        }
        return backupData;
    }

    public BackupData readBackupFromUri(Uri uri) throws IOException {
        // A null URI fails with an unchecked IllegalArgumentException rather than an IOException.
        if (uri == null) {
            throw new IllegalArgumentException("backup file is not found!");
        }
        BackupData backupData = new BackupData();
        // Opening through the application's content resolver lets this read URIs that have no file
        // path, such as ones returned by a document picker.
        InputStream inputStream = MyApp.getInstance().getContentResolver().openInputStream(uri);
        BufferedSource bufferedSource = Okio.buffer(Okio.source(inputStream));
        try {
            String backupInfo = bufferedSource.readString(Charset.forName("UTF-8"));
            backupData = gson.fromJson(backupInfo, BackupData.class);
        } finally {
            bufferedSource.close();
        }
        return backupData;
    }

    public Uri exportBackupToFolder(String exportFolderPath) throws IOException {
        File folderPath = new File(exportFolderPath);
        if (!folderPath.exists())
            folderPath.mkdirs();
        // The millisecond timestamp goes into the file name, so two exports into the same folder
        // get different names.
        String currentTime = DateFormatter.format(new Date(), "yyyy_MM_dd-HH_mm_ss_SSS");

        List<FoodRecord> foodRecordList = foodRecordRepository.getAll();
        List<FoodEntity> foodEntityList = foodEntityRepository.getAll();
        List<FoodTag> tagList = foodTagRepository.getTags();
        List<FoodWeightUnit> weightUnitList = foodWeightUnitRepository.getAll();
        List<CupConfig> cupConfigList = cupConfigRepository.getAll();
        List<DrinkRecord> drinkRecordList = drinkRecordRepository.getAll();

        // Constructor argument order is food records, foods, tags, weight units, cup configs,
        // drink records, then the export time in epoch milliseconds.
        BackupData backupData = new BackupData( foodRecordList, foodEntityList,tagList,weightUnitList,cupConfigList,drinkRecordList, System.currentTimeMillis() );

        File backupFile = new File(exportFolderPath + File.separator + "FoodTracker_" + currentTime + ".bp");
        if (!backupFile.exists())
            backupFile.createNewFile();

        BufferedSink bufferedSink = Okio.buffer(Okio.sink(backupFile));
        try {
            String backupJson = gson.toJson(backupData);
            bufferedSink.writeUtf8(backupJson);

            // Flushes the buffered JSON to the file before close.
            bufferedSink.flush();
        } finally {
            bufferedSink.close();
        }

        return Uri.fromFile(backupFile);
    }

    public Uri exportBackupToDownloads() throws IOException {
        String currentTime = DateFormatter.format(new Date(), "yyyy_MM_dd-HH_mm_ss_SSS");

        List<FoodRecord> foodRecordList = foodRecordRepository.getAll();
        List<FoodEntity> foodEntityList = foodEntityRepository.getAll();
        List<FoodTag> tagList = foodTagRepository.getTags();
        List<FoodWeightUnit> weightUnitList = foodWeightUnitRepository.getAll();
        List<CupConfig> cupConfigList = cupConfigRepository.getAll();
        List<DrinkRecord> drinkRecordList = drinkRecordRepository.getAll();

        BackupData backupData = new BackupData( foodRecordList, foodEntityList,tagList,weightUnitList,cupConfigList,drinkRecordList, System.currentTimeMillis() );
        ContentValues values = new ContentValues();
        // The entry gets the same timestamped name, a generic binary MIME type and the relative
        // folder Download/food_tracker/backup/. RELATIVE_PATH and the Downloads collection exist
        // from Android 10 (API 29).
        values.put(MediaStore.DownloadColumns.DISPLAY_NAME, "FoodTracker_" + currentTime + ".bp");
        values.put(MediaStore.DownloadColumns.MIME_TYPE, "application/octet-stream");
        values.put(MediaStore.DownloadColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/food_tracker/backup/");
        ContentResolver resolver = MyApp.getInstance().getContentResolver();
        // If the insert returns null, nothing is written and the method returns null instead of
        // throwing.
        Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        if(uri != null) {
            // Writes to the stream that MediaStore opened for the new entry, closing it in finally
            // just as the folder export does.
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(MyApp.getInstance().getContentResolver().openOutputStream(uri)));
            try {
                String backupJson = gson.toJson(backupData);
                bufferedSink.writeUtf8(backupJson);

                bufferedSink.flush();
            } finally {
                bufferedSink.close();
            }

            return uri;
        }else{
            return null;
        }

    }
}
