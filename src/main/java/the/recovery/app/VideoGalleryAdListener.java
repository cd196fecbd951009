package the.recovery.app;

import com.google.android.gms.ads.AdListener;

final class VideoGalleryAdListener extends AdListener {

    final Activity_VideoGallery gallery;

    VideoGalleryAdListener(Activity_VideoGallery videoGallery) {
        this.gallery = videoGallery;
    }

    @Override
    public final void onAdLoaded() {
        // Shows the singleton's adView as it stands when onAdLoaded runs.
        RecoveryManager.showAd(RecoveryManager.getInstance().adView);
    }
}
