/*
 * Boots the welcome screen and follows the intent it starts into the main screen. It then prints
 * every visible non-empty text and renders the main window to a 1080 by 1920 PNG. The native
 * graphics mode makes the draw call produce real pixels, and printTexts walks the view tree depth
 * first.
 */
package cn.draderel.nicetools.foodtracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as its host does: the launcher in MyApp, then the screen it opens. Prints the texts
 * on the main screen and saves a picture of it to target/main-screen.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen's start request is only recorded, not run, so the main screen is
        // built from that intent by hand.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Drains the work the screen posted during setup, so the tree shows its first load before
        // it is read.
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // The tree is measured and laid out to exactly the bitmap's 1080 by 1920 bounds, so the
        // views are drawn at the picture's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone ends the walk for its whole subtree, so texts inside
        // hidden containers are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses are printed too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
