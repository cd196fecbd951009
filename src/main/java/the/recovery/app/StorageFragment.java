/*
 * Shows the paths of the last scan and, on a row click, asks the delete question through
 * RecoveryActivity.ask, passing OK and Cancel to listeners built around the manager. setList
 * copies the given list into the adapter, so later changes to fbList do not change the rows until
 * a new fragment is made.
 */
package the.recovery.app;

import android.app.ListFragment;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The file browser: the paths of the last scan, each deleted on a click that is confirmed.
 */
public class StorageFragment extends ListFragment {

    void setList(Context context, ArrayList<String> list) {
        setListAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(list)));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int pos, long id) {
        // The path comes from the adapter, that is, from the copy taken in setList.
        String path = (String) listView.getItemAtPosition(pos);
        RecoveryManager manager = RecoveryManager.getInstance();
        RecoveryActivity.ask(getActivity(), StringTable.getInstance().deleteQuestion + path + "?",
                new DeleteClickListener(manager, path), new CancelClickListener(manager));
    }
}
