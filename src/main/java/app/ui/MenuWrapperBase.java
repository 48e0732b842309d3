package app.ui;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Exposes a SupportMenu through the platform Menu interface, and wraps its items the same way.
 */
public class MenuWrapperBase extends MenuWrapperICS {
    public final Context context;

    public MenuWrapperBase(Context context, SupportMenu menu) {
        super(context, menu);
        this.context = context;
    }

    /**
     * A SupportMenuItem comes back as a platform MenuItem; any other item is returned as it is.
     */
    public MenuItem getMenuItemWrapper(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            return new MenuItemWrapperICS(this.context, (SupportMenuItem) item);
        }
        return item;
    }
}
