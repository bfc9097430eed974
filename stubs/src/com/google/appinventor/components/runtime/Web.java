// Stand-in for App Inventor's Web: fetches its Url away from the main thread and fires GotText with the answer.
package com.google.appinventor.components.runtime;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
  private final Form form;
  private String url = "";

  public Web(ComponentContainer container) {
    form = container.$form();
  }

  public void Url(String url) {
    this.url = url;
  }

  public void Get() {
    String getUrl = url;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(getUrl).openConnection();
        // A 4xx or 5xx status throws here; App Inventor's Web still fires GotText with it.
        try (InputStream in = connection.getInputStream()) {
          String content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
          int responseCode = connection.getResponseCode();
          String responseType = connection.getContentType();
          form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotText", getUrl, responseCode, responseType, content));
        }
      } catch (Exception e) {
        form.runOnUiThread(() -> form.dispatchErrorOccurredEvent(this, "Get", "Unable to get a response from " + getUrl));
      }
    }).start();
  }
}
