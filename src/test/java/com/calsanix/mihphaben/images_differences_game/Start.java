/*
 * Serves the pictures, starts Screen1 with them, prints its title, visible texts and pictures, and
 * stops the server in finally even when a step throws.
 */
package com.calsanix.mihphaben.images_differences_game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the game on this machine's picture server and prints what the screen shows:
// mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Screen1Test.servePictures();
    try {
      Screen1 screen = Screen1Test.startWithPictures();
      System.out.println(screen.getTitle());
      print(screen.findViewById(android.R.id.content));
      System.out.println("Pictures: " + Screen1Test.pictures(screen));
    } finally {
      new Screen1Test().stopServer();
    }
  }

  /**
   * Depth first; an INVISIBLE or GONE view hides its whole subtree, and Buttons print too, since a
   * Button is a TextView.
   */
  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE)
      return;
    if (view instanceof TextView)
      System.out.println("[" + ((TextView) view).getText() + "]");
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        print(((ViewGroup) view).getChildAt(i));
  }
}
