package app.ui;

import android.view.View;

import cn.draderel.nicetools.base_module.view.BaseActivity;

/**
 * Window of the meal reminder screens. It hands BaseActivity's template steps to the three steps
 * the reminder screens override: setupWindow before the content, inflateLayout for the content
 * view and initialize after it is set.
 */
public abstract class NotificationWindowActivity extends BaseActivity {

    @Override
    public void initViews() {
        setupWindow();
    }

    /**
     * Runs before the content view is set. The base window needs nothing more than the theme's.
     */
    public void setupWindow() {
    }

    @Override
    public View createContentView() {
        return inflateLayout();
    }

    @Override
    public void initContent() {
        initialize();
    }

    public abstract View inflateLayout();

    public abstract void initialize();

    /**
     * Injects the screen through its Hilt base, once.
     */
    public abstract void injectActivity();
}
