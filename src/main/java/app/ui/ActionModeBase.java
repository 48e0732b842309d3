/*
 * Abstract contextual action mode: subclasses supply the title, subtitle, custom view, menu and
 * inflater, and implement finish and invalidate, while the base keeps only a caller-set tag and a
 * hidden flag. Callback lets a client build, prepare, handle clicks in and tear down the mode's
 * menu, and each of its methods receives the mode it concerns.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * Opaque value for callers; the base only stores it and hands it back.
     */
    public Object tag;
    /**
     * Only stored and returned; nothing in the base reads it to change behavior.
     */
    public boolean hidden;

    public interface Callback {
        boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem);

        boolean onCreateActionMode(ActionModeBase actionModeBase, Menu menu);

        void onDestroyActionMode(ActionModeBase actionModeBase);

        boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu);
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleResource(int resId);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleResource(int resId);

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public void setTag(Object obj) {
        this.tag = obj;
    }

    public Object getTag() {
        return this.tag;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
