/*
 * Plays Screen1 under Robolectric as a player would. The tests click and touch the real component
 * views, read the game's globals straight from globalVarEnvironment and inspect the canvas through
 * a shadow Canvas. Because the screen fetches its picture page while starting, a test that needs
 * pictures first launches a local python3 http.server over stubs/pictures and only then starts the
 * activity; the server is stopped after each test. Work posted by the web request and the ad
 * reaches the screen only when the main looper is idled, which idleUntil does until a condition
 * holds.
 */
package com.calsanix.mihphaben.images_differences_game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

// Each job of the game, played through Screen1's views as a player would.
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Static so that stopServer, run after each test, can reach it; it stays null in tests that
   * start no server.
   */
  private static Process server;

  // Serves stubs/pictures as the picture server on this machine.
  static void servePictures() throws Exception {
    // The output is discarded so that unread output cannot stall the process. The server listens
    // only on the loopback address at port 8000, the port the screen's Url names.
    server = new ProcessBuilder("python3", "-m", "http.server", "8000", "--bind", "127.0.0.1", "--directory", "stubs/pictures")
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    // Polls for a connection every 100 ms for up to 100 tries, about ten seconds. The first
    // accepted socket means the server is ready, and try-with-resources closes it at once.
    for (int tries = 0; tries < 100; tries++) {
      try (Socket answered = new Socket("127.0.0.1", 8000)) {
        return;
      } catch (IOException notYet) {
        Thread.sleep(100);
      }
    }
    throw new IllegalStateException("the picture server did not start");
  }

  @After
  public void stopServer() throws Exception {
    // Waiting for the exit frees port 8000 before the next test starts its own server. Resetting
    // to null keeps a later test without a server from destroying this one again.
    if (server != null) {
      server.destroy();
      server.waitFor();
      server = null;
    }
  }

  // Background threads hand their results to the main looper: run it until the condition holds.
  static void idleUntil(BooleanSupplier condition) throws Exception {
    // Runs up to 200 rounds of a 25 ms sleep followed by an idle, at least five seconds in all; a
    // condition that already holds returns without idling.
    for (int tries = 0; tries < 200 && !condition.getAsBoolean(); tries++) {
      Thread.sleep(25);
      shadowOf(getMainLooper()).idle();
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  static Screen1 start() {
    // setup drives the activity through its start-up lifecycle, so the screen's start-up work has
    // run or been posted before this returns.
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  static Screen1 startWithPictures() throws Exception {
    Screen1 screen = start();
    // A non-empty g$pictures means GotText has run, so the page was fetched and scanned.
    idleUntil(() -> !pictures(screen).isEmpty());
    return screen;
  }

  static List<?> pictures(Screen1 screen) {
    return (List<?>) global(screen, Screen1.Lit5);
  }

  static View view(Screen1 screen, Symbol component) {
    // Works only for components that have a view; Web1, ActivityStarter1 and the ad component
    // would fail the cast.
    return ((AndroidViewComponent) screen.lookupInFormEnvironment(component)).getView();
  }

  static String text(Screen1 screen, Symbol component) {
    return ((TextView) view(screen, component)).getText().toString();
  }

  static void click(Screen1 screen, Symbol button) {
    view(screen, button).performClick();
    // Idling after the click runs anything the handler posted before the test asserts.
    shadowOf(getMainLooper()).idle();
  }

  static void touch(Screen1 screen, float x, float y) {
    // A single ACTION_DOWN at view coordinates. The tests assert right after it without idling,
    // because the touch is handled during the dispatch.
    view(screen, Screen1.Lit177).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
  }

  // What the game canvas draws: its picture and circles.
  static ShadowCanvas drawn(Screen1 screen) {
    // Draws the view onto a fresh canvas whose shadow records each call: the background appears as
    // a Bitmap description and the circles in the circle history.
    Canvas canvas = new Canvas();
    view(screen, Screen1.Lit177).draw(canvas);
    return shadowOf(canvas);
  }

  static Object global(Screen1 screen, Symbol name) {
    return screen.globalVarEnvironment.get(name);
  }

  static Screen1 begin() throws Exception {
    servePictures();
    Screen1 screen = startWithPictures();
    click(screen, Screen1.Lit342);
    return screen;
  }

  @Test
  public void startShowsTheMenuAndListsThePagesPicturesInOrder() throws Exception {
    servePictures();
    Screen1 screen = startWithPictures();
    assertEquals("Images differences", screen.getTitle().toString());
    assertEquals("Find the differences", text(screen, Screen1.Lit340));
    assertEquals("Begin", text(screen, Screen1.Lit342));
    assertEquals(View.VISIBLE, view(screen, Screen1.Lit339).getVisibility());
    assertEquals(View.GONE, view(screen, Screen1.Lit177).getVisibility());
    // The pictures are expected in the order their links stand on the served page.
    assertEquals(List.of("http://localhost:8000/1.jpg", "http://localhost:8000/2.jpg", "http://localhost:8000/3.jpg"), pictures(screen));
  }

  @Test
  public void beginHidesTheMenuAndShowsAPicture() throws Exception {
    Screen1 screen = begin();
    assertEquals(View.GONE, view(screen, Screen1.Lit339).getVisibility());
    assertEquals(View.VISIBLE, view(screen, Screen1.Lit177).getVisibility());
    // The picture arrives asynchronously, so the test waits until the canvas draws it as a Bitmap.
    idleUntil(() -> drawn(screen).getDescription().startsWith("Bitmap"));
  }

  // Areas: x 30-70 y 40-80, x 140-180 y 20-60, x 230-270 y 120-160, x 80-120 y 170-210.
  @Test
  public void touchesMarkEachAreaOnceAndTheFourthEndsThePicture() throws Exception {
    Screen1 screen = begin();
    // (50, 60) lies in the first area. The circle is expected at the touch point, with radius 25,
    // in opaque red.
    touch(screen, 50, 60);
    assertEquals(List.of(1, 0, 0, 0), global(screen, Screen1.Lit3));
    // The count is expected as the Long 1L after an increment, while the reset after an ad is
    // expected as the Integer 0.
    assertEquals(1L, global(screen, Screen1.Lit11));
    ShadowCanvas.CirclePaintHistoryEvent circle = drawn(screen).getDrawnCircle(0);
    assertEquals(List.of(50f, 60f, 25f, 0xffff0000), List.of(circle.centerX, circle.centerY, circle.radius, circle.paint.getColor()));
    // A repeat, and a miss just outside an area's edge, change nothing.
    touch(screen, 50, 60);
    touch(screen, 29, 40);
    assertEquals(List.of(1, 0, 0, 0), global(screen, Screen1.Lit3));
    assertEquals(1L, global(screen, Screen1.Lit11));
    assertEquals(1, drawn(screen).getCirclePaintHistoryCount());
    // An area's edges are in it.
    touch(screen, 140, 20);
    touch(screen, 270, 160);
    assertEquals(List.of(1, 1, 1, 0), global(screen, Screen1.Lit3));
    assertEquals(Boolean.FALSE, global(screen, Screen1.Lit13));
    // (100, 190) lies in the fourth area; it brings the count to 4 and sets g$done.
    touch(screen, 100, 190);
    assertEquals(4L, global(screen, Screen1.Lit11));
    assertEquals(Boolean.TRUE, global(screen, Screen1.Lit13));
    assertEquals(4, drawn(screen).getCirclePaintHistoryCount());
  }

  @Test
  public void touchesAreIgnoredWhilePausedAndTheButtonSaysSo() throws Throwable {
    Screen1 screen = begin();
    // The first click pauses the game and relabels the button; a touch in the first area must then
    // leave g$found unchanged.
    click(screen, Screen1.Lit347);
    assertEquals("Resume", text(screen, Screen1.Lit347));
    touch(screen, 50, 60);
    assertEquals(List.of(0, 0, 0, 0), global(screen, Screen1.Lit3));
    click(screen, Screen1.Lit347);
    assertEquals("Pause", text(screen, Screen1.Lit347));
    touch(screen, 50, 60);
    assertEquals(List.of(1, 0, 0, 0), global(screen, Screen1.Lit3));
    // The screen's dispatch procedure hands a touch to the same handler.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = screen;
    Object canvas = screen.lookupInFormEnvironment(Screen1.Lit177);
    // (160, 40) lies in the second area, so the handler reached this way marks slot 2.
    assertEquals(Boolean.TRUE, new ModuleMethod(frame, 23, null, 16388).applyN(canvas, "Canvas1", "TouchDown", new Object[]{160f, 40f}));
    assertEquals(List.of(1, 1, 0, 0), global(screen, Screen1.Lit3));
  }

  @Test
  public void nextAfterTheAdStartsAFreshPicture() throws Exception {
    Screen1 screen = begin();
    // One touch inside each of the four areas finishes the picture.
    for (float[] area : new float[][]{{50, 60}, {160, 40}, {250, 140}, {100, 190}})
      touch(screen, area[0], area[1]);
    assertEquals(Boolean.TRUE, global(screen, Screen1.Lit13));
    click(screen, Screen1.Lit346);
    // Next only loads the ad, and the reset happens on AdClosed, so the test waits for g$done to
    // turn false.
    idleUntil(() -> Boolean.FALSE.equals(global(screen, Screen1.Lit13)));
    assertEquals(List.of(0, 0, 0, 0), global(screen, Screen1.Lit3));
    assertEquals(0, global(screen, Screen1.Lit11));
    // Clear has removed the four circles from the previous picture.
    assertEquals(0, drawn(screen).getCirclePaintHistoryCount());
    idleUntil(() -> drawn(screen).getDescription().startsWith("Bitmap"));
    touch(screen, 50, 60);
    assertEquals(List.of(1, 0, 0, 0), global(screen, Screen1.Lit3));
  }

  @Test
  public void moreGamesAndRateOpenTheStore() throws Exception {
    servePictures();
    Screen1 screen = startWithPictures();
    click(screen, Screen1.Lit344);
    Intent more = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, more.getAction());
    assertEquals("market://search?q=pub:calsanix", more.getDataString());
    click(screen, Screen1.Lit345);
    // getNextStartedActivity takes the intent off the queue, so this call returns the Rate intent
    // rather than the earlier one.
    Intent rate = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=com.calsanix.mihphaben.images_differences_game", rate.getDataString());
  }

  // Without the picture server the page cannot be fetched (a toast), and Begin has no picture to pick (an alert).
  @Test
  public void withoutThePicturePageTheErrorsReachThePlayer() throws Throwable {
    Screen1 screen = start();
    // With no server started, the request fails and the screen reports it as a toast.
    idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Unable to get a response from http://localhost:8000/", ShadowToast.getTextOfLatestToast());
    click(screen, Screen1.Lit342);
    // Begin still runs; its pick from the empty list fails, and the error reaches an alert through
    // processException.
    assertEquals("Pick random item: the list is empty", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // The screen's process-exception procedure shows a blocks error the same way.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = screen;
    new ModuleMethod(frame, 22, null, 4097).applyN(new YailRuntimeError("Select list item: index too large", "Runtime Error"));
    assertEquals("Select list item: index too large", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }
}
