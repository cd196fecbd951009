/*
 * Attached to the video gallery's drawer. Opening, sliding and state changes keep
 * SimpleDrawerListener's empty defaults, and only the closed event is acted on.
 */
package the.recovery.app;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class VideoGalleryDrawerListener extends DrawerLayout.SimpleDrawerListener {

    final Activity_VideoGallery gallery;

    VideoGalleryDrawerListener(Activity_VideoGallery videoGallery) {
        this.gallery = videoGallery;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // Keeps the base behavior of onDrawerClosed, then refreshes the gallery.
        super.onDrawerClosed(drawerView);
        this.gallery.refreshGallery();
    }
}
