package app.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * 安装在 ViewModelComponent 中的空 Dagger 模块
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class BreakfastViewModelBindsModule {
}
