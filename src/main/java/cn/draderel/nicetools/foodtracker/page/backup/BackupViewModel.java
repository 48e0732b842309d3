/*
 * Runs backup export, import and restore off the calling thread and reports each outcome as a
 * Resource in LiveData that the screen observes. Every public method wraps one BackupManager call
 * in Single.fromCallable, applies SchedulerTransformers.observableSchedulers and hands the
 * subscription to addDisposable so BaseViewModel can dispose it. The two export paths write
 * uriResult, the two imports write backupDataResult, and restore writes statusResult. Results are
 * written with setValue, which LiveData allows only on the main thread, so the transformer has to
 * deliver results there.
 */
package cn.draderel.nicetools.foodtracker.page.backup;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import cn.draderel.nicetools.foodtracker.model.backup.BackupData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.ui.BackupManager;
import app.ui.BaseViewModel;
import app.ui.Logger;
import app.ui.Resource;
import app.ui.SchedulerTransformers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.Callable;

import javax.inject.Inject;

@HiltViewModel
public class BackupViewModel extends BaseViewModel {

    /**
     * Written by both exportBackup and createBackupUri, so an observer sees whichever finished
     * last and can't tell which call produced it.
     */
    private final MutableLiveData<Resource<Uri>> uriResult = new MutableLiveData<>();

    /**
     * Shared by importBackup and importBackupFromUri. A later call replaces the earlier result.
     */
    private final MutableLiveData<Resource<BackupData>> backupDataResult = new MutableLiveData<>();

    /**
     * A raw Resource with no payload: only the success, failure or error state of syncBackup is
     * carried.
     */
    private final MutableLiveData<Resource> statusResult = new MutableLiveData<>();

    private BackupManager backupRepository;

    @Inject
    public BackupViewModel(BackupManager backupRepository) {
        this.backupRepository = backupRepository;
    }

    public MutableLiveData<Resource<Uri>> getUriResult() {
        return uriResult;
    }

    public MutableLiveData<Resource<BackupData>> getBackupDataResult() {
        return backupDataResult;
    }

    public MutableLiveData<Resource> getStatusResult() {
        return statusResult;
    }

    // 导出备份文件

    public void exportBackup(String backupFolder) {
        // The folder string is captured by the callable, and the export starts only once this is
        // subscribed. An exception it throws reaches onUriLoadError.
        this.addDisposable(Single.fromCallable(new Callable<Uri>() {
                    @Override
                    public Uri call() throws Exception {
                        return backupRepository.exportBackupToFolder(backupFolder);
                    }
                }).compose(SchedulerTransformers.observableSchedulers())
                .subscribe(this::onUriLoaded, this::onUriLoadError));
    }

    private void onUriLoaded(Uri uri) throws Throwable {
        uriResult.setValue(Resource.success(uri));
    }

    /**
     * Only the message survives in the Resource; the full Throwable goes to the log.
     */
    private void onUriLoadError(Throwable t) throws Throwable {
        uriResult.setValue(Resource.error(t.getMessage()));
        Logger.logError(t);
    }

    /**
     * Exports to the downloads location instead of a given folder, but reports through the same
     * uriResult with the same handling as exportBackup.
     */
    public void createBackupUri() {
        this.addDisposable(Single.fromCallable(this::resolveBackupUri)
                .compose(SchedulerTransformers.observableSchedulers())
                .subscribe(this::onPickedUriLoaded, this::onPickedUriLoadError));
    }

    private Uri resolveBackupUri() throws Exception {
        return backupRepository.exportBackupToDownloads();
    }

    private void onPickedUriLoaded(Uri uri) throws Throwable {
        uriResult.setValue(Resource.success(uri));
    }

    private void onPickedUriLoadError(Throwable t) throws Throwable {
        uriResult.setValue(Resource.error(t.getMessage()));
        Logger.logError(t);
    }

    // 导入备份文件

    public void importBackup(String backupPath) {
        // Reads a backup by file path. On failure the message is posted but, unlike the export
        // paths, nothing is logged.
        this.addDisposable(Single.fromCallable(new Callable<BackupData>() {
                    @Override
                    public BackupData call() throws Exception {
                        return backupRepository.readBackupFile(backupPath);
                    }
                }).compose(SchedulerTransformers.observableSchedulers())
                .subscribe(new Consumer<BackupData>() {
                    @Override
                    public void accept(BackupData data) throws Exception {
                        backupDataResult.setValue(Resource.success(data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        backupDataResult.setValue(Resource.error(t.getMessage()));
                    }
                }));
    }

    /**
     * Same as importBackup, but reads through a Uri and posts into the same backupDataResult.
     */
    public void importBackupFromUri(Uri backupUri) {
        this.addDisposable(Single.fromCallable(new Callable<BackupData>() {
                    @Override
                    public BackupData call() throws Exception {
                        return backupRepository.readBackupFromUri(backupUri);
                    }
                }).compose(SchedulerTransformers.observableSchedulers())
                .subscribe(new Consumer<BackupData>() {
                    @Override
                    public void accept(BackupData data) throws Exception {
                        backupDataResult.setValue(Resource.success(data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        backupDataResult.setValue(Resource.error(t.getMessage()));
                    }
                }));
    }

    // 同步备份数据

    public void syncBackup(BackupData data) {
        // The Boolean from restoreBackup picks the outcome: true posts success, false posts a
        // failure with a fixed text, and a thrown exception posts an error with its message and is
        // logged. RxJava's fromCallable turns a null return into a NullPointerException, so null
        // lands in the error branch.
        this.addDisposable(Single.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return backupRepository.restoreBackup(data);
                    }
                }).compose(SchedulerTransformers.observableSchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {
                            statusResult.setValue(Resource.success());
                        } else {
                            statusResult.setValue(Resource.failure("Sync failed"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        statusResult.setValue(Resource.error(t.getMessage()));
                        Logger.logError(t);
                    }
                }));
    }

}
