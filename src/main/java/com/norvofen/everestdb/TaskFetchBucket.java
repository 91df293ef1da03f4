/*
 * Loads one page of a collection from the server on the calling thread and turns it into a
 * QuerySnapshot. It lists objects under "buckets/" plus the collection path, using the query's
 * limit and cursor. It caches the returned objects together with a total count and builds one
 * ADDED change per object, in response order. The query must be a CollectionReference and the
 * service an EverestDbServiceImpl, or the casts throw ClassCastException.
 */
package com.norvofen.everestdb;

import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.ListEverestObjectsRequest;
import com.norvofen.everestdb.rpc.ListEverestObjectsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TaskFetchBucket implements Callable {
    public final String namespace;
    public final EverestDBService service;
    public final Query query;

    public TaskFetchBucket(Query query, String namespace, EverestDBService service) {
        this.query = query;
        this.namespace = namespace;
        this.service = service;
    }

    @Override
    public Object call() throws Exception {
        String bucketPath = "buckets/" + (((CollectionReference) query).path);
        String cursor = query.getCursor();
        System.out.println("Initial loading :" + (((CollectionReference) query).path) + ". Cursor =" + (query.getCursor()));

        ListEverestObjectsRequest.Builder builder = ListEverestObjectsRequest.newBuilder();

        // A limit of -1 leaves the page size unset.
        if (query.limit != -1) {
            builder.setPageSize(query.limit);
        }
        final Long totalCount;
        // An empty cursor is treated as no cursor. A present cursor goes into the page token,
        // and the bucket path into parent.
        if (cursor != null && !"".equals(cursor)) {
            builder.setPageToken(cursor);
            totalCount = null;
        } else {
            cursor = null;
            totalCount = null;
        }
        builder.setParent(bucketPath);
        ListEverestObjectsRequest request = builder.build();
        ListEverestObjectsResponse response = ((EverestDbServiceImpl) service).listEverestObjects(request);
        Long updatedTotalCount;
        // The response's total is kept only for a first page. With cursor "abc", cacheObjects
        // receives null; with cursor "" or none, it receives response.getTotalSize().
        if (cursor == null) {
            updatedTotalCount = response.getTotalSize();
        } else {
            updatedTotalCount = totalCount;
        }
        String nextPageToken = "";
        ((EverestDbServiceImpl) service).cacheObjects(((CollectionReference) query).path, response.getEverestObjects(), updatedTotalCount);
        // Marks results as not from cache, with no pending writes and timestamp 0.
        SnapshotMetadata metadata = new SnapshotMetadata(false, false, 0);

        if (!response.getNextPageToken().isEmpty()) {
            nextPageToken = response.getNextPageToken();
        }

        Query query = this.query;
        String namespace = this.namespace;
        String bucketPath2 = ((CollectionReference) query).path;
        List<EverestObject> objects = response.getEverestObjects();
        QuerySnapshot querySnapshot = new QuerySnapshot(query, metadata);
        List<DocumentSnapshot> documentSnapshots = new ArrayList<>(objects.size());
        List<DocumentChange> documentChanges = new ArrayList<>(objects.size());

        int index = 0;
        for (EverestObject object : objects) {
            EverestEntity entity = Utils.toEntityFromObject(namespace, bucketPath2, object);
            DocumentSnapshot snapshot = new DocumentSnapshot(entity, metadata.getFromCache(), metadata.getHasPendingWrites());
            documentSnapshots.add(snapshot);
            // Passes -1 and a running position, so three objects get positions 0, 1 and 2 in
            // response order.
            documentChanges.add(new DocumentChange(snapshot, DocumentChange.Type.ADDED, -1, index++));
        }
        // Copies, so the snapshot's lists are separate from the local ones.
        querySnapshot.changes = new ArrayList<>(documentChanges);
        querySnapshot.documents = new ArrayList<>(documentSnapshots);

        return querySnapshot;
    }
}
