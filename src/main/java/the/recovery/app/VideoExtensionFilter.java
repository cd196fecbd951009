/*
 * Accepts file names ending in a dot plus the extension, case-sensitively, so "clip.mp4" passes
 * for "mp4" but "clip.MP4" does not; the directory argument plays no part.
 */
package the.recovery.app;

import java.io.File;
import java.io.FilenameFilter;

final class VideoExtensionFilter implements FilenameFilter {

    final Activity_VideoGallery gallery;
    final String extension;

    VideoExtensionFilter(Activity_VideoGallery videoGallery, String extension) {
        this.gallery = videoGallery;
        this.extension = extension;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith("." + this.extension);
    }
}
