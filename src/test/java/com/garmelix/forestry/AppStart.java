package com.garmelix.forestry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app from the manifest's launcher intent
 * under Robolectric and shows what each screen it reaches displays (its texts, and a PNG in target/screens),
 * following the screens the app starts itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() {
        Activity screen = AppRun.launch();
        for (int i = 0; screen != null && i < 5; i++) {
            System.out.println("== " + screen.getClass().getName() + "  " + screenshot(screen, i));
            for (String text : AppRun.texts(screen)) {
                System.out.println("  " + text);
            }
            Intent next = AppRun.nextStarted(5000);
            screen = next == null ? null : AppRun.start(next);
        }
    }

    /** Draws the screen into target/screens/N-Name.png with Robolectric's native graphics. */
    private static String screenshot(Activity screen, int index) {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + index + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "(no screenshot: " + e + ")";
        }
        return file.getPath();
    }
}
