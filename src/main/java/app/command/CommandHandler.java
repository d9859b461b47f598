package app.command;

import android.os.Looper;

import app.callbacks.ReadyCallback;

public abstract class CommandHandler {

  public int commandCode = 0;

  public CommandHandler() {
    commandCode = 0;
    // Log output is stripped; only the message expressions remain
    if (Looper.myLooper() != null) {
      "CommandHandler created".equals("");
      new ReadyCallback(this, 0);
    } else {
      "CommandHandler not created".equals("");
    }
  }

  public void onReady() {}

  public void logEvent(int code, String message) {
    // The message is built but not emitted
    String logMessage = "ID: " + code + ", " + message;
    if (logMessage != null) {
      logMessage.equals("");
    }
  }
}
