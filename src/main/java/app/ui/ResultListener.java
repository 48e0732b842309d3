/*
 * Abstract receiver of one result of type I: subclasses implement deliverResult and cancel, and
 * deliver forwards to deliverResult.
 */
package app.ui;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

public abstract class ResultListener<I> {
    /**
     * Passes null options, so deliverResult implementations must handle a missing
     * ActivityOptionsCompat.
     */
    public void deliver(@SuppressLint("UnknownNullness") I result) {
        deliverResult(result, null);
    }

    public abstract void deliverResult(@SuppressLint("UnknownNullness") I result, @Nullable ActivityOptionsCompat options);

    public abstract void cancel();
}
