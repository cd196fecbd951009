package the.recovery.app;

import android.support.v7.widget.dk;

final class VideoGalleryDrawerListener extends dk {

    final Activity_VideoGallery gallery;

    VideoGalleryDrawerListener(Activity_VideoGallery videoGallery) {
        this.gallery = videoGallery;
    }

    @Override
    public final void a() {
        // Keeps the base behavior of a, then refreshes the gallery.
        super.a();
        this.gallery.refreshGallery();
    }
}
