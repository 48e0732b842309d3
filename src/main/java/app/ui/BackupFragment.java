/*
 * Runs a backup screen that exports the app's data and then shares the exported file. setupView
 * picks a target by SDK level, shows it in `primary`, wires the two click targets, starts
 * observing the view model's URI result and loads a native ad. A click on the call-to-action
 * disables the button and starts the export. Before Q it exports to the text read back from
 * `primary`; from Q it asks the view model to create a URI. The observer re-enables the button and
 * then stores or clears exportedPath and exportedUri. The share click reads only those fields, so
 * sharing works only after a successful result has arrived.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.page.backup.BackupViewModel;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileNotFoundException;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class BackupFragment extends HiltFragmentBase implements View.OnClickListener {

    public NativeAdItemBinding binding;
    public NativeAdHolder adLoader;

    /**
     * Only used to fill `primary`; the export itself reads the path back from that view at click
     * time.
     */
    public String backupPath = null;
    /**
     * Set only by the observer; the pre-Q share branch needs it non-empty.
     */
    public String exportedPath = null;
    /**
     * Set only by the observer; the Q-and-later share branch needs it non-null.
     */
    public Uri exportedUri = null;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NativeAdItemBinding.inflate(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void setupView() {
        // The view model is scoped to this fragment and cast to BackupViewModel wherever it is
        // used.
        viewModel = new ViewModelProvider(this).get(BackupViewModel.class);
        // Asks for the permission if it is missing but does not wait for an answer; the path below
        // is computed either way.
        requestStoragePermission();
        // Before Q the target is an absolute path under the external storage root; from Q it is a
        // relative path that starts with the Downloads directory name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            backupPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "food_tracker" + File.separator + "backup";
        } else {
            backupPath = Environment.DIRECTORY_DOWNLOADS + "/food_tracker/backup/";
        }

        binding.primary.setText(backupPath);
        binding.callToAction.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        // Must run after binding is set, because the observer writes to binding's views; it is
        // tied to the view lifecycle.
        initState();
        setupAds();
    }

    public final void requestStoragePermission() {
        // Requests the permission with request code 100 only when it is not already granted.
        int result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    public final void setupAds() {
        // A view built again replaces the holder, so the former one lets its ad go first.
        if (adLoader != null) {
            adLoader.releaseAd();
        }
        adLoader = new NativeAdHolder();
        // The only custom style is the call-to-action background, taken from the colorCallToAction
        // resource.
        NativeTemplateStyle style =
                new NativeTemplateStyle.Builder()
                        .withCallToActionBackgroundColor(
                                new ColorDrawable(
                                        getResources().getColor(R.color.colorCallToAction)))
                        .build();
        adLoader.bindAd(
                binding.adView,
                style);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_to_action:
                binding.secondary.setText("state: export...");
                // The button stays disabled and sharing stays hidden until the observer receives a
                // result, success or error.
                binding.callToAction.setEnabled(false);
                binding.imageView.setVisibility(View.GONE);
                // Trimmed text is used only on the pre-Q branch; from Q the view model chooses the
                // location itself.
                String path = binding.primary.getText().toString().trim();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ((BackupViewModel) viewModel).exportBackup(path);
                } else {
                    ((BackupViewModel) viewModel).createBackupUri();
                }
                // The interstitial is shown right after the export starts, whatever the export's
                // outcome.
                InterstitialAdManager.getInstance().showAd(requireActivity());

                break;
            case R.id.imageView:
                // share
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // isEmpty is true for both null and "", so a cleared path also shows the
                    // toast.
                    if (TextUtils.isEmpty(exportedPath)) {
                        Toast.makeText(requireContext(), "Please export first", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try {
                        // Shares by file path; if the file is gone, the FileNotFoundException is
                        // logged and a toast is shown instead.
                        ShareHelper.shareFile(getActivity(), exportedPath, getResources().getString(R.string.share_backup));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(requireContext(), "File is not found", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    if (exportedUri == null) {
                        Toast.makeText(requireContext(), "Please export first", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // From Q the content URI is sent directly with a wildcard MIME type, through a
                    // chooser titled with the share_backup string.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("*/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, exportedUri);
                    // let the receiving app read the exported file
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_backup)));
                }

                break;

        }
    }


    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy so the holder lets go of it while the fragment
        // still exists.
        if (adLoader != null) {
            adLoader.releaseAd();
        }
        super.onDestroy();
    }

    private void initState() {
        ((BackupViewModel) viewModel).getUriResult().observe(getViewLifecycleOwner(), new Observer<Resource<Uri>>() {
            @Override
            public void onChanged(Resource<Uri> fetchResourceResult) {
                // On success both the URI and its path are kept, so either share branch can use
                // them; the URI is also shown in `secondary`.
                if (fetchResourceResult.isSuccess()) {
                    binding.secondary.setText("state: success\n" + fetchResourceResult.getData());
                    binding.callToAction.setEnabled(true);
                    exportedPath = fetchResourceResult.getData().getPath();
                    exportedUri = fetchResourceResult.getData();
                    binding.imageView.setVisibility(View.VISIBLE);
                } else {
                    binding.secondary.setText("state: error\n" + fetchResourceResult.getMessage());
                    binding.callToAction.setEnabled(true);
                    // An error clears both fields and hides sharing, so a failed export cannot
                    // share an earlier file.
                    exportedUri = null;
                    exportedPath = null;
                    binding.imageView.setVisibility(View.GONE);
                }
            }
        });
    }
}
