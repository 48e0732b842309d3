/*
 * Lets the user pick a backup file and hands it to BackupViewModel for import. Below API 29 the
 * pick is turned into a filesystem path that must end in .bp. From 29 the picked Uri itself is
 * sent, and its content is also copied into the cache so a path can be shown. A loaded backup
 * opens a confirm dialog; confirming shows progress and calls syncBackup, and the status result
 * closes progress and reports by snackbar. setupView uses the binding, so it must run after
 * createContentView; it also binds a native ad that is released on rebuild and on destroy.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.model.backup.BackupData;
import cn.draderel.nicetools.foodtracker.page.backup.BackupViewModel;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class ImportDataFragment extends Hilt_ImportDataFragment<BackupViewModel> implements View.OnClickListener{
    private static final String TAG = "ImportDataFragment";

    /**
     * Request code sent with the picker intent; onActivityResult ignores results carrying any
     * other code.
     */
    private static final int REQUEST_CODE_SELECT = 0;

    //  Data
    public String selectedFilePath = null;
    /**
     * Holds the Uri from the last pick. At API 29 and up, this Uri, not selectedFilePath, is what
     * the import button sends to the view model.
     */
    public Uri selectedUri = null;

    //  View
    public ImportDataBinding binding;
    /**
     * Replaced on each setupView call, and released in setupNativeAd and in onDestroy.
     */
    public NativeAdHolder nativeAdHelper;

    /**
     * Shown when a restore is confirmed, and dismissed by the status observer on both success and
     * failure.
     */
    public ProgressDialog progressDialog;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImportDataBinding.inflate(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void setupView() {

        viewModel = new ViewModelProvider(this).get(BackupViewModel.class);

        progressDialog = new ProgressDialog(requireContext());

        //  Listeners
        binding.pathView.setOnClickListener(this);
        // All three clickable views go to onClick, which tells them apart by view id.
        binding.selectButton.setOnClickListener(this);
        binding.importButton.setOnClickListener(this);

        //  State Observer
        observeState();

        //  Native Ad
        setupNativeAd();
    }

    private void observeState() {
        // The observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.getBackupDataResult().observe(getViewLifecycleOwner(), new Observer<Resource<BackupData>>() {
            @Override
            public void onChanged(Resource<BackupData> result) {
                if (result.isSuccess()) {
                    // A loaded backup is not applied yet: the user must confirm first, and only
                    // then is syncBackup called with the loaded data.
                    ConfirmDialog confirmDialog = new ConfirmDialog.ConfirmDialogBuilder()
                            .setTitle(getResources().getString(R.string.restore_backup_title))
                            .setMessage(getResources().getString(R.string.restore_message))
                            .setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onCancel(DialogFragmentBase dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(DialogFragmentBase dialog) {
                                    dialog.dismiss();
                                    // Progress is shown before syncBackup starts and stays up
                                    // until getStatusResult reports an outcome.
                                    progressDialog.show();
                                    viewModel.syncBackup(result.getData());
                                }
                            })
                            .build();
                    confirmDialog.show(getChildFragmentManager(), "sync_confirm");
                } else {
                    Snackbar.make(binding.pathView, result.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
        viewModel.getStatusResult().observe(getViewLifecycleOwner(), new Observer<Resource>() {
            @Override
            public void onChanged(Resource result) {
                // Both branches dismiss the progress dialog; a failure also shows the message
                // carried by the result.
                if (result.isSuccess()) {
                    Snackbar.make(binding.pathView, R.string.restore_success, Snackbar.LENGTH_LONG).show();
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    Snackbar.make(binding.pathView, result.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Looks up the MediaStore data column for a content Uri. A row with that column gives its
     * value, and no rows leaves null. A missing cursor, or any thrown exception, falls back to the
     * Uri's own path. The cursor is closed after the try in every case.
     */
    private String getDataPath(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        String path = null;
        Cursor cursor = null;
        try {
            cursor = requireContext().getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                path = contentUri.getPath();
            }
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(proj[0]);
                path = cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = contentUri.getPath();
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    private void setupNativeAd() {
        // A view built again replaces the holder, so the former one lets its ad go first.
        if (nativeAdHelper != null) {
            nativeAdHelper.releaseAd();
        }
        nativeAdHelper = new NativeAdHolder();

        NativeTemplateStyle style = new NativeTemplateStyle.Builder()
                .withCallToActionBackgroundColor(new ColorDrawable(getResources().getColor(R.color.buttonBackground)))
                .build();

        nativeAdHelper.bindAd(binding.adContainer, style);
    }

    /**
     * Uses ACTION_GET_CONTENT below API 29 and ACTION_OPEN_DOCUMENT from 29. In both cases any
     * MIME type is allowed, only one item may be picked, and CATEGORY_OPENABLE limits results to
     * Uris that can be opened as streams.
     */
    private void openFilePicker() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        }

        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            Intent chooser = Intent.createChooser(intent, "Select a File to Import");
            startActivityForResult(chooser, REQUEST_CODE_SELECT);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(requireContext(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "返回--> " + requestCode + " - " + resultCode);
        // Only a successful result for REQUEST_CODE_SELECT is handled, so a cancelled pick leaves
        // the previous selection unchanged.
        if (requestCode == REQUEST_CODE_SELECT) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e(TAG, "选择文件--> " + data);
                Log.e(TAG, "选择文件data--> " + data.getData());

                if (data.getClipData() != null) {
                    //   多选
                    int count = data.getClipData().getItemCount();
                } else if (data.getData() != null) {
                    //  单选
                    Logger.log(data.toString());
                    Uri uri = data.getData();
                    // The Uri is stored before the path is worked out, so selectedUri holds the
                    // new pick even when path resolution fails.
                    selectedUri = uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // At API 29 and up, a content Uri is copied into the external cache and
                        // the copy's path is shown.
                        selectedFilePath = copyUriToCache(uri);
                        binding.pathView.setText(selectedFilePath);
                    } else {
                        if ("content".equalsIgnoreCase(selectedUri.getScheme())) {
                            selectedFilePath = getDataPath(selectedUri);
                            binding.pathView.setText(selectedFilePath);
                        } else if ("file".equalsIgnoreCase(selectedUri.getScheme())) {
                            selectedFilePath = selectedUri.getPath();
                            binding.pathView.setText(selectedFilePath);
                        } else {
                            // For a scheme other than content or file, a snackbar reports the
                            // scheme and the method returns, leaving selectedFilePath as it was
                            // before this pick.
                            Snackbar.make(binding.pathView, "Select File Error with \"" + selectedUri.getScheme() + "\", Please report to the developer(mailto://support@app.example).", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // A null path, for example from a failed copy or a MediaStore row without
                    // data, gets a general error snackbar.
                    if (selectedFilePath == null) {
                        Snackbar.make(binding.pathView, "Select File Error.", Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_button:
            case R.id.path_view:
                openFilePicker();
                break;
            case R.id.import_button:
                // Below API 29 the import needs a non-empty path ending in .bp: /sdcard/x.bp is
                // imported, while /sdcard/x.zip gets the not-supported tip. From 29 only the
                // presence of a Uri is checked, and the Uri itself is passed on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (TextUtils.isEmpty(selectedFilePath)) {
                        Snackbar.make(binding.pathView, R.string.tip_set_file, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    if (!selectedFilePath.endsWith(".bp")) {
                        Snackbar.make(binding.pathView, R.string.tip_set_file_not_supported, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    viewModel.importBackup(selectedFilePath);
                } else {
                    if (selectedUri == null) {
                        Snackbar.make(binding.pathView, R.string.tip_set_file, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    viewModel.importBackupFromUri(selectedUri);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Only set in setupView, so it is null if the view was never created.
        if (nativeAdHelper != null) {
            nativeAdHelper.releaseAd();
        }
        super.onDestroy();
    }

    /**
     * A file Uri is returned as its own path without copying. For a content Uri, the display name
     * comes from the first row of a query and the stream is copied into the external cache dir. An
     * IOException while opening or copying closes both streams and returns null, and so does an
     * empty cursor or any other scheme.
     */
    private String copyUriToCache(Uri uri) {
        File file = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = requireContext().getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = contentResolver.openInputStream(uri);
                    // The name prefix is Math.round((r + 1) * 1000) for r in [0, 1), giving 1000
                    // to 2000. For example, r = 0.4567 gives 1457, so display name b.bp becomes
                    // 1457b.bp. A null display name is appended as the text null.
                    file = new File(requireContext().getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + fileNameOf(displayName));
                    fos = new FileOutputStream(file);
                    FileUtils.copy(is, fos);
                    // A failure while closing keeps the copied file
                    try {
                        fos.close();
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    file = null;
                    e.printStackTrace();
                    FileUtils.closeQuietly(is);
                    FileUtils.closeQuietly(fos);
                }
            }
            cursor.close();
        }
        if (file == null) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Keeps only the last path segment, so a display name like a/b.bp yields b.bp and the copy
     * lands directly in the cache dir. A null name stays null.
     */
    private static String fileNameOf(String displayName) {
        return displayName == null ? null : new File(displayName).getName();
    }
}
