package app.data.util;

/**
 * Builds and takes apart EverestDB storage paths ("collection/document/collection/...").
 */
public final class StoragePaths {

    private StoragePaths() {
    }

    /**
     * Joins the parts with single '/' separators; slashes at the ends of a part are dropped and
     * empty parts are skipped. join("users/%s/", "rewards") gives "users/%s/rewards".
     */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null) {
                continue;
            }
            String p = trimSlashes(part);
            if (p.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(p);
        }
        return sb.toString();
    }

    /**
     * Splits a document path at its last '/': index 0 is the collection path, index 1 the
     * document id. "users/u1/rewards/r1" gives {"users/u1/rewards", "r1"}. A path without '/'
     * gives {path, ""}.
     */
    public static String[] split(String path) {
        String p = trimSlashes(path);
        int i = p.lastIndexOf('/');
        if (i < 0) {
            return new String[]{p, ""};
        }
        return new String[]{p.substring(0, i), p.substring(i + 1)};
    }

    /**
     * Same as {@link #split(String)}: collection path, then document id.
     */
    public static String[] splitPath(String path) {
        return split(path);
    }

    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') start++;
        while (end > start && s.charAt(end - 1) == '/') end--;
        return s.substring(start, end);
    }
}
