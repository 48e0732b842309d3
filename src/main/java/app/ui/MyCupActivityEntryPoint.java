package app.ui;

import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point that lets the activity component inject fields into MyCupActivity.
 */
@OriginatingElement(
    topLevelClass = MyCupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public  interface MyCupActivityEntryPoint {
  void inject(MyCupActivity myCupActivity);
}
