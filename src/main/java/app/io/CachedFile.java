/*
 * A File with an extra modification-time field, which holds -1 until a caller assigns it.
 */
package app.io;

import java.io.File;

public final class CachedFile extends File {
  public long cachedLastModified = -1;

  /**
   * Directly calls the superconstructor.
   */
  public CachedFile(File dir, String name) {
    super(dir, name);
  }
}
