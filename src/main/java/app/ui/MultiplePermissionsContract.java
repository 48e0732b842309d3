package app.ui;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Builds the Intent that asks for several permissions at once.
 */
public final class MultiplePermissionsContract {
    public static Intent createIntent(String[] input) {
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input);
    }
}
