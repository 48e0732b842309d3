/*
 * Wraps an injected ObjectBox Box of CupConfig entities with save, delete and read calls, and is
 * scoped as one instance per singleton component.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig_;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CupConfigRepository {
    public Box<CupConfig> cupBox;

    @Inject
    public CupConfigRepository(Box<CupConfig> cupBox) {
        this.cupBox = cupBox;
    }

    /**
     * The whole list is stored in one put call.
     */
    public void saveAll(List<CupConfig> cups) {
        cupBox.put(cups);
    }

    public void save(CupConfig cup) {
        cupBox.put(cup);
    }

    public void deleteById(long id) {
        cupBox.remove(id);
    }

    public List<CupConfig> getAll() {
        return cupBox.getAll();
    }

    public List<CupConfig> getAllSortedByUpdateTime() {
        QueryBuilder<CupConfig> builder = cupBox.query();
        // The query is built again on each call and orders by updateTime in ObjectBox's default
        // ascending order, so the least recently updated cup comes first.
        Query<CupConfig> query = builder.order(CupConfig_.updateTime).build();
        return query.find();
    }
}
