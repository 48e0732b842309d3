/*
 * Declares a Hilt entry point in the singleton component; its inject method fills the injected
 * members of the MyApp application object.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.app.MyApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 用于向 {@link MyApp} 注入成员的入口点
 */
@OriginatingElement(
        topLevelClass = MyApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyAppEntryPoint {
    void inject(MyApp myApp);
}
