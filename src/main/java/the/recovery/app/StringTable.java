/*
 * One shared instance, read through getInstance, holds fixed texts as final fields. Questions are
 * built by joining a prefix, a path and a question mark.
 */
package the.recovery.app;

/**
 * The texts that the Java code shows or logs.
 */
final class StringTable {

    private static final StringTable instance = new StringTable();

    final String disclaimer = "This app looks for files that are still on the storage. It cannot bring back "
            + "what has been overwritten, and deleting here cannot be undone. Use it at your own risk.";
    final String instructions = "Open the drawer and choose Recovery. Scan the storage or its thumbnail cache; "
            + "tick Deep scan to look through every folder below it. The files found show in the File browser, "
            + "where a click on one deletes it.";
    /**
     * Starts with a space because report puts the count directly in front of it.
     */
    final String filesFound = " files found";
    final String scanQuestion = "Scan ";
    final String deleteQuestion = "Delete ";
    final String share = "Share";

    /**
     * Appended to the storage root to name the thumbnail cache that recovery rows 1 and 7 scan or
     * delete.
     */
    final String pathSuffix = "/DCIM/.thumbnails";
    final String firstItemDescription = "Files directly in the storage";
    final String secondItemDescription = "Thumbnails the gallery kept";
    final String secondItemAltDescription = "Thumbnails of deleted photos";
    final String deleteProgressTitle = "Deleting";
    final String deleteProgressMessage = "Please wait...";
    final String shareSubject = "A file recovery app";
    final String shareText = "This app finds files that are still on your storage.";

    /**
     * Log messages for failures. The quick scan test matches primaryCountError through this field,
     * not a literal, under the tag Recovery.
     */
    final String primaryCountError = "Quick scan failed";
    final String secondaryCountError = "Deep scan failed";
    final String progressSleepError = "Progress wait was interrupted";
    final String progressFinishError = "Progress finish was interrupted";
    final String longProgressSleepError = "Deep scan progress wait was interrupted";
    final String longProgressFinishError = "Deep scan progress finish was interrupted";

    static StringTable getInstance() {
        return instance;
    }
}
