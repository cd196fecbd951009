package the.recovery.app;

import com.google.android.gms.ads.AdListener;

final class VideoGalleryAdListener extends AdListener {

    final Activity_VideoGallery gallery;

    VideoGalleryAdListener(Activity_VideoGallery videoGallery) {
        this.gallery = videoGallery;
    }

    @Override
    public final void onAdLoaded() {
        // Applies the singleton's adSetting as it stands when onAdLoaded runs.
        RecoveryManager.applyAdSetting(RecoveryManager.getInstance().adSetting);
    }
}
