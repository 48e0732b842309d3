/*
 * Base class for BackupActivity that injects its dependencies once the activity's context becomes
 * available. The constructor registers a listener that calls inject(). inject() takes the
 * component lazily created by componentManager() and injects this instance, at most once. The
 * class also wraps the default ViewModel factory with the one from DefaultViewModelFactories.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import cn.draderel.nicetools.base_module.view.BaseActivity;
import cn.draderel.nicetools.foodtracker.page.backup.BackupActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BackupActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unsynchronized first null check in componentManager() sees a fully
     * published manager written by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false; // 防止重复注入
    public Hilt_BackupActivity() {
        // 注册上下文可用监听器，在 Activity 上下文可用时自动注入
        registerContextListener();
    }

    public final void registerContextListener() {
        // 当 Activity 上下文可用时，自动调用 inject 方法进行依赖注入
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two threads that both pass the first check
                // create only one manager.
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if(!injected) {
            // Set before injecting, so if injection throws, the flag stays true and later calls
            // will not retry.
            injected = true;
            // 通过生成的组件注入当前 Activity 实例
            BackupActivity_GeneratedInjector injector = (BackupActivity_GeneratedInjector) generatedComponent();
            // Throws ClassCastException if this object is not a BackupActivity.
            injector.inject((BackupActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels requested without an explicit factory are
        // created through Hilt's activity-level factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
