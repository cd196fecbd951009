/*
 * A file name filter that accepts names ending in a dot plus the given extension; the match is
 * case-sensitive, so "a.JPG" fails for "jpg", and the directory plays no part.
 */
package the.recovery.app;

import java.io.File;
import java.io.FilenameFilter;

final class ExtensionFilter implements FilenameFilter {

    final RecoveryManager manager;

    final String extension;

    ExtensionFilter(RecoveryManager recoveryManager, String extension) {
        this.manager = recoveryManager;
        this.extension = extension;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith("." + this.extension);
    }
}
