package com.dalnotec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: "runs" the app under Robolectric (mvn -B test -Prun [-Drun.activity=...]
 * [-Drun.seconds=N]). Starts the back-end stand-in (stubs/backend), then the launcher activity, lets the
 * main looper run for N seconds of virtual time, prints the view tree and writes target/run/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
  @Test
  @SuppressWarnings("unchecked")
  public void run() throws Exception {
    backend.Backend.start();
    // The cast is not checked at run time, so the property must name an Activity subclass for
    // buildActivity to work.
    Class<? extends Activity> cls = (Class<? extends Activity>)
        Class.forName(System.getProperty("run.activity", "com.dalnotec.features.main.AppActivity"));
    Activity activity = Robolectric.buildActivity(cls).setup().get();
    // Long.getLong falls back to 2 when run.seconds is unset or not a number; for example,
    // -Drun.seconds=10 runs the tasks due within ten virtual seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("run.seconds", 2)));
    View root = activity.getWindow().getDecorView();
    dump(root, 0);
    // createBitmap throws if the decor view was never laid out and has a zero width or height.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/run/screen.png");
    out.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("RunApp: " + cls.getSimpleName() + " screen -> " + out.getAbsolutePath());
  }

  private static void dump(View v, int depth) {
    // An invisible or gone view returns here, so its whole subtree is skipped along with it.
    if (v.getVisibility() != View.VISIBLE) return;
    String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text
        + " [" + v.getWidth() + "x" + v.getHeight() + "]");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
