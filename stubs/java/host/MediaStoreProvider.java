/* Stand-in for the device's media store (the host's part, not the app's): a content provider for
 * authority "media" listing the video files below the folder of the setting media.folder, each in
 * the bucket of its own folder. The start and the tests register it. */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Video.Media;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Each query walks the media.folder tree anew, keeps files whose name guesses as a video MIME
 * type, numbers them in path order, then filters, sorts and projects in memory; the uri is
 * ignored.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final List<String> COLUMNS = Arrays.asList(Media._ID, Media.DATA, Media.TITLE,
            Media.BUCKET_DISPLAY_NAME, Media.DATE_ADDED);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Object[]> rows = new ArrayList<>();
        String folder = System.getProperty("media.folder");
        if (folder != null && new File(folder).isDirectory()) {
            try (Stream<Path> paths = Files.walk(new File(folder).toPath())) {
                for (File file : paths.map(Path::toFile).filter(File::isFile).sorted().collect(Collectors.toList())) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    if (type != null && type.startsWith("video/")) {
                        rows.add(new Object[]{rows.size() + 1, file.getAbsolutePath(),
                                file.getName().replaceFirst("\\.[^.]*$", ""), file.getParentFile().getName(),
                                file.lastModified() / 1000});
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The app selects with "column = ?".
        if (selection != null) {
            // This stub understands only one "column = ?" condition with the first argument,
            // unlike the real media store, which takes any SQL selection.
            int column = COLUMNS.indexOf(selection.replace("= ?", "").trim());
            rows.removeIf(row -> !String.valueOf(row[column]).equals(selectionArgs[0]));
        }
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            int column = COLUMNS.indexOf(order[0]);
            Comparator<Object[]> comparator = (x, y) -> x[column] instanceof Number
                    ? Long.compare(((Number) x[column]).longValue(), ((Number) y[column]).longValue())
                    : String.valueOf(x[column]).compareTo(String.valueOf(y[column]));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? comparator.reversed() : comparator);
        }
        String[] columns = projection == null ? COLUMNS.toArray(new String[0]) : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row[COLUMNS.indexOf(columns[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
