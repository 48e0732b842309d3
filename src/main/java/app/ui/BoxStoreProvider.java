/*
 * Hilt module in the singleton component that builds one ObjectBox store for the app and hands out
 * a Box for each entity type. The store provider is singleton-scoped, so every Box provider
 * receives the same store. The Box providers are unscoped, so each injection calls boxFor again on
 * that shared store.
 */
package app.ui;

import android.content.Context;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodTag;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class BoxStoreProvider {

    @Provides
    @Singleton
    public static BoxStore provideBoxStore(@ApplicationContext Context context) {
        // Built with the application context, so the single store keeps no reference to an
        // activity.
        return ObjectBoxSchema.createModel().androidContext(context.getApplicationContext()).build();
    }

    /**
     * Each Box provider depends only on the injected store and returns the box for its entity
     * class.
     */
    @Provides
    public static Box<CupConfig> provideCupConfigBox(BoxStore boxStore) {
        return boxStore.boxFor(CupConfig.class);
    }

    @Provides
    public static Box<DrinkRecord> provideDrinkRecordBox(BoxStore boxStore) {
        return boxStore.boxFor(DrinkRecord.class);
    }


    @Provides
    public static Box<FoodEntity> provideFoodEntityBox(BoxStore boxStore) {
        return boxStore.boxFor(FoodEntity.class);
    }


    @Provides
    public static Box<FoodRecord> provideFoodRecordBox(BoxStore boxStore) {
        return boxStore.boxFor(FoodRecord.class);
    }

    @Provides
    public static Box<FoodTag> provideFoodTagBox(BoxStore boxStore) {
        return boxStore.boxFor(FoodTag.class);
    }

    @Provides
    public static Box<FoodWeightUnit> provideFoodWeightUnitBox(BoxStore boxStore) {
        return boxStore.boxFor(FoodWeightUnit.class);
    }


    @Provides
    public static Box<MyConfig> provideMyConfigBox(BoxStore boxStore) {
        return boxStore.boxFor(MyConfig.class);
    }
}
