package app.ui;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view operations that transitions perform; each platform level supplies its own way.
 */
public abstract class ViewUtilsBase {
    public abstract float getAlpha(View view);

    public abstract void setAlpha(View view, float alpha);

    public abstract void setMatrix(View view, Matrix matrix);

    public abstract void setBounds(View view, int left, int top, int right, int bottom);

    public abstract void setVisibility(View view, int visibility);

    public abstract void transformToGlobal(View view, Matrix matrix);

    public abstract void transformToLocal(View view, Matrix matrix);
}
