/*
 * Fetches one object from the server on the calling thread and wraps it in a DocumentSnapshot
 * marked not from cache and without pending writes. The object name is "buckets/" plus the
 * collection path, "/" and the document id, so path "notes" with id "n1" gives "buckets/notes/n1".
 */
package com.norvofen.everestdb;

import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.GetEverestObjectRequest;

import java.util.concurrent.Callable;

public class TaskFetchRemoteObject implements Callable<DocumentSnapshot> {
    public final DocumentReference reference;
    public final EverestDBService service;
    public final String namespace;

    public TaskFetchRemoteObject(DocumentReference reference, String namespace, EverestDBService service) {
        this.reference = reference;
        this.namespace = namespace;
        this.service = service;

    }

    @Override
    public DocumentSnapshot call() throws Exception {
        String bucketPath = "buckets/" + reference.path;
        String objectPath = reference.documentId;

        GetEverestObjectRequest request = GetEverestObjectRequest
                .newBuilder()
                .setName(bucketPath + "/" + objectPath)
                .build();
        // Blocking call. Any failure propagates out of call(), and the service must be an
        // EverestDbServiceImpl.
        EverestObject object = ((EverestDbServiceImpl) service).getEverestObject(request);
        EverestEntity entity = Utils.toEntity(Utils.toRecord(namespace, reference.path, object));
        return new DocumentSnapshot(entity, false, false);
    }
}
