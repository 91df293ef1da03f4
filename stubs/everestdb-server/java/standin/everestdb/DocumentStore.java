/*
 * Part of the EverestDB back-end stand-in (stubs/everestdb-server): the documents, kept in memory
 * per bucket path. Every change takes the next number of one store-wide counter (the usn); a
 * document carries the usn of its last change as its revision and timestamp, so "changes since a
 * mark" are the documents (and deletion tombstones) with a larger usn.
 */
package standin.everestdb;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.Value;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DocumentStore {

    /**
     * One stored document. A deleted one stays as a tombstone so syncs can report it.
     */
    public static final class Doc {
        public final String key;
        public final Map<String, Value> properties = new LinkedHashMap<>();
        public long createdUsn;
        public long usn;
        public boolean deleted;

        Doc(String key) {
            this.key = key;
        }

        public EverestObject toObject() {
            return EverestObject.newBuilder()
                    .setName(key)
                    .setKey(key)
                    .setRevision(usn)
                    .setTimestamp(usn)
                    .setEnabled(!deleted)
                    .putAllProperties(properties)
                    .build();
        }
    }

    /**
     * Told after every change, outside the store's lock.
     */
    public interface ChangeListener {
        void onChange(String bucket, String key, ChangeType type);
    }

    public enum ChangeType {INSERT, UPDATE, DELETE}

    /**
     * Outcome of an update: the new usn, or the stored document the base usn didn't match.
     */
    public static final class UpdateResult {
        public final long usn;
        public final EverestObject conflict;

        UpdateResult(long usn, EverestObject conflict) {
            this.usn = usn;
            this.conflict = conflict;
        }
    }

    public static final class Page {
        public final List<EverestObject> objects;
        public final String nextPageToken;
        public final long mark;

        Page(List<EverestObject> objects, String nextPageToken, long mark) {
            this.objects = objects;
            this.nextPageToken = nextPageToken;
            this.mark = mark;
        }
    }

    public static final class Changes {
        public final List<Doc> inserted = new ArrayList<>();
        public final List<Doc> updated = new ArrayList<>();
        public final List<String> deleted = new ArrayList<>();
        public long version;
    }

    private final Map<String, TreeMap<String, Doc>> buckets = new HashMap<>();
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private long usn;

    /**
     * "buckets/app/x/", "/app/x" and "app/x" all name bucket "app/x".
     */
    public static String bucketPath(String parent) {
        String path = parent == null ? "" : parent;
        if (path.startsWith("buckets/")) {
            path = path.substring("buckets/".length());
        }
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path.replaceAll("/+", "/");
    }

    /**
     * Splits "buckets/<bucket>/<key>" into bucket and key.
     */
    public static String[] objectPath(String name) {
        String path = bucketPath(name);
        int slash = path.lastIndexOf('/');
        if (slash < 0) {
            return new String[]{"", path};
        }
        return new String[]{path.substring(0, slash), path.substring(slash + 1)};
    }

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public synchronized long currentUsn() {
        return usn;
    }

    public synchronized Doc get(String bucket, String key) {
        TreeMap<String, Doc> docs = buckets.get(bucket);
        Doc doc = docs == null ? null : docs.get(key);
        return doc == null || doc.deleted ? null : doc;
    }

    /**
     * Live documents in key order, pageSize of them after the key in pageToken. The mark is the
     * store's usn, from which a later sync continues.
     */
    public synchronized Page list(String bucket, int pageSize, String pageToken) {
        int size = pageSize > 0 ? pageSize : 100;
        List<EverestObject> objects = new ArrayList<>();
        String next = "";
        TreeMap<String, Doc> docs = buckets.get(bucket);
        if (docs != null) {
            Map<String, Doc> tail = pageToken == null || pageToken.isEmpty() ? docs : docs.tailMap(pageToken, false);
            for (Doc doc : tail.values()) {
                if (doc.deleted) continue;
                if (objects.size() == size) {
                    next = objects.get(objects.size() - 1).getName();
                    break;
                }
                objects.add(doc.toObject());
            }
        }
        return new Page(objects, next, usn);
    }

    /**
     * Creates the document, or overwrites a live one with the same key. Returns its usn.
     */
    public long create(String bucket, String key, Map<String, Value> properties) {
        ChangeType type;
        long result;
        synchronized (this) {
            TreeMap<String, Doc> docs = bucketFor(bucket);
            Doc doc = docs.get(key);
            type = doc == null || doc.deleted ? ChangeType.INSERT : ChangeType.UPDATE;
            if (doc == null || doc.deleted) {
                doc = new Doc(key);
                docs.put(key, doc);
                doc.createdUsn = usn + 1;
            }
            doc.properties.clear();
            doc.properties.putAll(properties);
            doc.usn = ++usn;
            result = doc.usn;
        }
        notifyListeners(bucket, key, type);
        return result;
    }

    /**
     * Merges properties into the stored document when baseUsn is its current usn; otherwise
     * nothing changes and the stored document comes back as the conflict. A document that doesn't
     * exist is created.
     */
    public UpdateResult update(String bucket, String key, long baseUsn, Map<String, Value> properties) {
        Doc doc;
        synchronized (this) {
            doc = get(bucket, key);
            if (doc != null && doc.usn != baseUsn) {
                return new UpdateResult(doc.usn, doc.toObject());
            }
            if (doc != null) {
                doc.properties.putAll(properties);
                doc.usn = ++usn;
            }
        }
        if (doc == null) {
            return new UpdateResult(create(bucket, key, properties), null);
        }
        notifyListeners(bucket, key, ChangeType.UPDATE);
        return new UpdateResult(doc.usn, null);
    }

    /**
     * Marks the document deleted; returns the usn of the deletion, or -1 when there was none.
     */
    public long delete(String bucket, String key) {
        long result;
        synchronized (this) {
            Doc doc = get(bucket, key);
            if (doc == null) {
                return -1;
            }
            doc.deleted = true;
            doc.properties.clear();
            doc.usn = ++usn;
            result = doc.usn;
        }
        notifyListeners(bucket, key, ChangeType.DELETE);
        return result;
    }

    /**
     * The documents changed after since, oldest change first, at most limit of them. version is
     * the usn to continue from: the last one returned when the limit cut the list, else the
     * store's usn.
     */
    public synchronized Changes changesSince(String bucket, long since, int limit) {
        Changes changes = new Changes();
        changes.version = usn;
        TreeMap<String, Doc> docs = buckets.get(bucket);
        if (docs == null) {
            return changes;
        }
        List<Doc> changed = new ArrayList<>();
        for (Doc doc : docs.values()) {
            if (doc.usn > since) changed.add(doc);
        }
        Collections.sort(changed, new Comparator<Doc>() {
            @Override
            public int compare(Doc a, Doc b) {
                return Long.compare(a.usn, b.usn);
            }
        });
        int max = limit > 0 ? limit : Integer.MAX_VALUE;
        if (changed.size() > max) {
            changed = changed.subList(0, max);
            changes.version = changed.get(changed.size() - 1).usn;
        }
        for (Doc doc : changed) {
            if (doc.deleted) {
                changes.deleted.add(doc.key);
            } else if (doc.createdUsn > since) {
                changes.inserted.add(doc);
            } else {
                changes.updated.add(doc);
            }
        }
        return changes;
    }

    /**
     * Loads every *.json file of dir, in name order. A file holds
     * {"buckets": {"<bucket path>": {"<document key>": {<fields>}}}}.
     */
    public void loadDirectory(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("No data directory " + dir);
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().endsWith(".json")) {
                load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
    }

    public void load(String json) {
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        JsonObject bucketsJson = root.getAsJsonObject("buckets");
        for (Map.Entry<String, JsonElement> bucket : bucketsJson.entrySet()) {
            for (Map.Entry<String, JsonElement> doc : bucket.getValue().getAsJsonObject().entrySet()) {
                create(bucketPath(bucket.getKey()), doc.getKey(), JsonValues.toProperties(doc.getValue().getAsJsonObject()));
            }
        }
    }

    private TreeMap<String, Doc> bucketFor(String bucket) {
        TreeMap<String, Doc> docs = buckets.get(bucket);
        if (docs == null) {
            docs = new TreeMap<>();
            buckets.put(bucket, docs);
        }
        return docs;
    }

    private void notifyListeners(String bucket, String key, ChangeType type) {
        for (ChangeListener listener : listeners) {
            listener.onChange(bucket, key, type);
        }
    }
}
