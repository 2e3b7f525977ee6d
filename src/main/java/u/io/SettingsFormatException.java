package u.io;

import java.io.IOException;

/** Stored settings that are not in a format this version reads. */
public class SettingsFormatException extends IOException {
  public SettingsFormatException() {
  }
}
