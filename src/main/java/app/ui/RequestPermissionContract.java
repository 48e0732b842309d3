/*
 * Activity result contract for one permission. The request intent comes from
 * MultiplePermissionsContract with a one-element array, and an already granted permission returns
 * true without launching. Otherwise the reply's first grant result decides the outcome.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;


import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
/**
 * 请求单个权限的 contract
 */
public final class RequestPermissionContract extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String input) {
        return MultiplePermissionsContract.createIntent(new String[]{input});
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        // A null permission returns false at once, with no launch.
        if (input == null) {
            return new SynchronousResult<>(false);
        }
        int granted = ContextCompat.checkSelfPermission(context, input);
        switch (granted) {
            case PackageManager.PERMISSION_GRANTED:
                return new SynchronousResult<>(true);
            default:
                // Any state other than granted returns null, which tells the caller to launch the
                // request.
                return null;
        }
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // A cancelled or empty reply counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false;
        }
        int[] grantResults = intent.getIntArrayExtra(
                ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
        // No grant results also count as denied.
        if (grantResults == null || grantResults.length == 0) {
            return Boolean.FALSE;
        }
        // Only the first result is read, since exactly one permission was requested.
        return grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
