/*
 * Base activity that fixes the order of screen setup for its subclasses. onCreate stores the
 * activity in a field, runs the initViews hook, installs the view returned by createContentView,
 * and only then calls initContent. Because of that order, initContent can reach the content views,
 * while initViews runs before any content view is set. setupToolbar makes a toolbar the action bar
 * with an up button. Pressing that button reports RESULT_CANCELED and closes the screen with a
 * slide animation.
 */
package cn.draderel.nicetools.base_module.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.draderel.nicetools.base_module.R$anim;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class BaseActivity extends AppCompatActivity {
    public Activity activity;

    public void closeWithSlide() {
        finish();
        // Called right after finish so that these two animations replace the default exit
        // transition for this close.
        overridePendingTransition(R$anim.slide_in_left, R$anim.slide_out_right);
    }

    static {
        // Runs once, when the class first loads, and turns on vector drawables from resources for
        // the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line before installs the action bar, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation reports a cancel.
                BaseActivity.this.setResult(Activity.RESULT_CANCELED);
                BaseActivity.this.closeWithSlide();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        // Runs before setContentView, so the hook cannot find views from the content layout.
        initViews();
        setContentView(createContentView());
        // Runs after setContentView, so subclasses can look up and fill the views created by
        // createContentView.
        initContent();
    }

    public void initViews() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract View createContentView();

    public abstract void initContent();
}
