/*
 * One shared instance reached through getInstance. Activities set context and uiHandler, the
 * recovery screen sets scanPath and optionChecked, and counts write their results into fbList for
 * the file browser. primaryCount lists scanPath itself through ExtensionFilter, and secondaryCount
 * runs find over the tree. Both pass their paths to report, which posts a count toast through
 * uiHandler. Here the mode flags only choose the extension searched.
 */
package the.recovery.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

/**
 * Scans, deletes and shares for the screens, and holds what they share.
 */
final class RecoveryManager {

    private static final RecoveryManager instance = new RecoveryManager();

    /** The activity in front. */
    Context context;
    /**
     * Set in Activity_Main.onCreate; report posts its toast through it.
     */
    UiHandler uiHandler;
    /** The recovery screen's "Deep scan" checkbox. */
    boolean optionChecked;

    // The build variant: all false in this build.
    boolean photoMode;
    boolean photoSdMode;
    boolean videoMode;
    boolean documentMode;
    boolean audioMode;
    boolean allFeaturesMode;
    boolean binPhotoMode;
    boolean binVideoMode;
    boolean binAudioMode;
    boolean binDocMode;

    /** The folder that the last scan looked in. */
    String scanPath;
    /** Absolute paths found by the last scan. */
    ArrayList<String> fbList = new ArrayList<>();
    AdView adView;

    static RecoveryManager getInstance() {
        return instance;
    }

    static void showAd(AdView adView) {
        adView.setVisibility(View.VISIBLE);
    }

    void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** The files directly in scanPath. A folder that is not there throws. */
    int primaryCount() {
        ArrayList<String> found = new ArrayList<>();
        // The quick scan test sees this failure logged under the tag Recovery as
        // primaryCountError, with progress left at 0.
        for (File file : new File(scanPath).listFiles(new ExtensionFilter(this, extension()))) {
            found.add(file.getAbsolutePath());
        }
        return report(found);
    }

    /** The files in the whole tree below scanPath. */
    int secondaryCount() {
        // find's -name match is case sensitive, so c.JPG is skipped, while a.jpg and sub/e.jpg are
        // counted, as the deep scan test expects.
        return report(ShellCommand.runShellCommand("find " + scanPath + " -type f -name *." + extension()));
    }

    void deleteFile(String path) {
        // The path leaves fbList immediately. DeleteFileTask removes the file itself and receives
        // the browser fragment found through context, or null when context is not an Activity.
        fbList.remove(path);
        Fragment fragment = null;
        if (context instanceof Activity) {
            fragment = ((Activity) context).getFragmentManager().findFragmentByTag("storage_fb");
        }
        new DeleteFileTask(this, path, fragment).execute();
    }

    void share(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * The checks run in this order, so video flags win over audio and document flags, and jpg is
     * used when no flag is set.
     */
    private String extension() {
        if (videoMode || binVideoMode) {
            return "mp4";
        } else if (audioMode || binAudioMode) {
            return "mp3";
        } else if (documentMode || binDocMode) {
            return "pdf";
        }
        return "jpg";
    }

    /** Keeps the files found and toasts their count. */
    private int report(ArrayList<String> found) {
        // fbList is replaced rather than merged, so each scan drops earlier results. For 2 paths
        // the toast text is "2 files found", posted from a new thread.
        fbList = found;
        new UiPostThread(uiHandler, new ToastRunnable(uiHandler, found.size() + StringTable.getInstance().filesFound)).start();
        return found.size();
    }
}
