package app.ui;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

public abstract class ResultListener<I> {
    public void deliver(@SuppressLint("UnknownNullness") I result) {
        deliverResult(result, null);
    }

    public abstract void deliverResult(@SuppressLint("UnknownNullness") I result, @Nullable CallbackError error);

    public abstract void cancel();
}
