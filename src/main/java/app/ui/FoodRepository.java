/*
 * Wraps an ObjectBox Box of FoodEntity for writes and the list queries screens use. Deletion is
 * soft: softDelete sets the delete flag and saves the entity again, and every query keeps only
 * records whose isDelete is false, so deleted foods stay stored but never appear in results. Each
 * query sorts by createAt ascending.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 该Repository主要封装一些常用列表查询方法
 */
@Singleton
public class FoodRepository {

    public Box<FoodEntity> box;

    @Inject
    public FoodRepository(Box<FoodEntity> box) {
        this.box = box;
    }

    public void putAll(List<FoodEntity> list) {
        box.put(list);
    }

    public void put(FoodEntity entity) {
        box.put(entity);
    }

    public void softDelete(FoodEntity entity) {
        // A null entity is ignored without error.
        if (entity == null) return;
        entity.setDelete(true);
        box.put(entity);
    }

    public List<FoodEntity> getAll() {
        return box
                .query()
                .order(FoodEntity_.createAt)   // 按创建时间排序
                .equal(FoodEntity_.isDelete, false)
                .build()
                .find();
    }

    public List<FoodEntity> getByType(int foodType) {
        return box
                .query()
                .order(FoodEntity_.createAt)
                .equal(FoodEntity_.type, foodType)
                .equal(FoodEntity_.isDelete, false)
                .build()
                .find();
    }

    /**
     * Matches name as a case-insensitive substring, so "egg" finds "Boiled Egg".
     */
    public List<FoodEntity> findByName(String name) {
        return box
                .query()
                .order(FoodEntity_.createAt)
                .contains(FoodEntity_.name, name, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(FoodEntity_.isDelete, false)
                .build()
                .find();
    }

    /**
     * Same substring match as findByName, narrowed to one food type.
     */
    public List<FoodEntity> findByNameAndType(String name, int type) {
        return box
                .query()
                .order(FoodEntity_.createAt)
                .contains(FoodEntity_.name, name, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(FoodEntity_.type, type)
                .equal(FoodEntity_.isDelete, false)
                .build()
                .find();
    }
}
