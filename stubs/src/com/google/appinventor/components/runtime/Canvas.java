// Stand-in for App Inventor's Canvas: a picture loaded from a URL, with circles drawn over it and TouchDown on a touch.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Canvas extends AndroidViewComponent {
  private final Form form;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  // The view draws the background picture, then the circles as they were drawn, each with its own paint.
  static class Surface extends View {
    Bitmap background;
    final List<Object[]> circles = new ArrayList<>();

    Surface(Context context) {
      super(context);
    }

    protected void onDraw(android.graphics.Canvas canvas) {
      if (background != null)
        canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
      for (Object[] circle : circles)
        canvas.drawCircle((Integer) circle[0], (Integer) circle[1], (Float) circle[2], (Paint) circle[3]);
    }
  }

  public Canvas(ComponentContainer container) {
    super(container, new Surface(container.$form()));
    form = container.$form();
    getView().setOnTouchListener((view, event) -> {
      // Only a press fires an event here; App Inventor's Canvas also fires Dragged while the
      // finger moves and Touched when it lifts.
      if (event.getAction() == MotionEvent.ACTION_DOWN)
        EventDispatcher.dispatchEvent(this, "TouchDown", event.getX(), event.getY());
      return true;
    });
  }

  private Surface surface() {
    return (Surface) getView();
  }

  // Loads the picture away from the main thread, then shows it.
  public void BackgroundImage(String url) {
    new Thread(() -> {
      Bitmap picture;
      try (InputStream in = new URL(url).openStream()) {
        picture = BitmapFactory.decodeStream(in);
      } catch (IOException e) {
        picture = null; // a picture that cannot be had leaves the canvas blank
      }
      Bitmap shown = picture;
      form.runOnUiThread(() -> {
        surface().background = shown;
        surface().invalidate();
      });
    }).start();
  }

  public void PaintColor(int argb) {
    paint.setColor(argb);
  }

  public void LineWidth(float width) {
    paint.setStrokeWidth(width);
  }

  public void DrawCircle(int x, int y, float radius, boolean fill) {
    Paint circlePaint = new Paint(paint);
    circlePaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
    surface().circles.add(new Object[]{x, y, radius, circlePaint});
    surface().invalidate();
  }

  public void Clear() {
    surface().circles.clear();
    surface().invalidate();
  }
}
