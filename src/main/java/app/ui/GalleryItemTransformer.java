package app.ui;

import android.view.View;

import cn.draderel.nicetools.foodtracker.widget.GalleryLayoutManager;

/**
 * Shrinks and fades the carousel items as they move away from the centre; the centred cup is
 * shown at full size.
 */
public class GalleryItemTransformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float distance = Math.min(1f, Math.abs(fraction));
        item.setScaleX(1f - 0.2f * distance);
        item.setScaleY(1f - 0.2f * distance);
        item.setAlpha(1f - 0.5f * distance);
    }
}
