package the.recovery.app;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class ShellCommand {

    /**
     * Turns each output line into an absolute path under the root, then waits for the command to
     * exit. On any exception, it returns the lines collected so far, possibly none.
     */
    public static ArrayList<String> runShellCommand(String command) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            Process exec = Runtime.getRuntime().exec(command);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    RecoveryManager.getInstance().log("ShellExecuter", line);
                    // A line "data" becomes "/data". A line that already starts with a slash is
                    // not doubled, because File collapses the repeated separator.
                    arrayList.add(new File("/" + line).getAbsolutePath());
                } else {
                    // Only after the output is read, so that a long one cannot fill the pipe first.
                    exec.waitFor();
                    exec.destroy();
                    return arrayList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
