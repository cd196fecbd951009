/*
 * Lists the recovery choices and answers a click on row 0, 1 or 7 with an OK/Cancel question;
 * other rows do nothing. OK on a scan question goes to a view action listener, and the tests show
 * it leading to runAction on the storage root or its thumbnail cache. OK on row 7 passes the root
 * to DeleteSuffixClickListener. runAction records the path in RecoveryManager, opens a horizontal
 * progress dialog, and starts a count task together with a progress thread, choosing the deep pair
 * when the checkbox has set the manager's optionChecked.
 */
package the.recovery.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * The recovery screen: scans the storage or its thumbnail cache, or deletes that cache.
 */
public class RecoveryActivity extends Activity implements AdapterView.OnItemClickListener {

    CheckBox checkBox;
    /** The progress bar's value, stepped by the progress threads off the UI thread. */
    volatile int progress;
    /**
     * Created while the activity is built, so it is bound to that thread's looper.
     */
    final Handler handler = new Handler();
    ProgressDialog progressDialog;
    int iconResource = R.drawable.drawer_pr;
    ImageView firstIcon;
    ImageView secondIcon;
    ImageView placeholderIcon;
    ImageView instructionsIcon;
    ImageView fbIcon;
    ImageView binPhotoIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery);
        checkBox = findViewById(R.id.recovery_deep_scan);
        // The deep scan test clicks this three times and sees optionChecked flip each time.
        checkBox.setOnClickListener(new CheckboxListener(this));
        ListView list = findViewById(R.id.recovery_list);
        list.setAdapter(new RecoveryListAdapter(this, this, getResources().getStringArray(R.array.recovery_titles)));
        list.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RecoveryManager.getInstance().context = this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The root is read again on every click, so questions and scans always use the path the
        // platform reports now.
        String root = Environment.getExternalStorageDirectory().getPath();
        StringTable table = StringTable.getInstance();
        RecoveryManager manager = RecoveryManager.getInstance();
        if (pos == 0) {
            ask(this, table.scanQuestion + root + "?", new ViewActionListener(this, root, view), new NoOpClickListener(this));
        } else if (pos == 1) {
            // Row 1 asks about the root plus pathSuffix, which is the thumbnail cache, so scanPath
            // then ends in that suffix.
            ask(this, table.scanQuestion + root + table.pathSuffix + "?", new ViewSuffixActionListener(this, root, view),
                    new NoOpClickListener(this));
        } else if (pos == 7) {
            // Unlike the scans, both answers to the delete question go to listeners built around
            // the manager, with CancelClickListener on the negative button.
            ask(this, table.deleteQuestion + root + table.pathSuffix + "?", new DeleteSuffixClickListener(manager, root),
                    new CancelClickListener(manager));
        }
    }

    /** Scans path with a progress dialog: the whole tree when "Deep scan" is ticked. */
    void runAction(String path, View view) {
        RecoveryManager manager = RecoveryManager.getInstance();
        manager.scanPath = path;
        // progress is reset before any thread starts so that each run counts from zero; the tests
        // also see it back at 0 once the dialog closes.
        progress = 0;
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(path);
        progressDialog.show();
        // The deep pair runs find over the whole tree; the quick pair lists one folder. In both
        // cases the tests see progress reach the number of files found.
        if (manager.optionChecked) {
            new SecondaryCountTask(this).execute();
            new LongProgressThread(this).start();
        } else {
            new PrimaryCountTask(this).execute();
            new ProgressThread(this).start();
        }
    }

    /**
     * Static so that StorageFragment can ask its delete question with the same OK and Cancel
     * layout.
     */
    static void ask(Context context, String question, DialogInterface.OnClickListener ok,
            DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context).setMessage(question)
                .setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, cancel).show();
    }
}
