// Stand-in for Firestore's QuerySnapshot (com.google.firebase.firestore): the documents a query
// found. It also wears the decompiled face pb.w_2.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Equality is identity in this stub, unlike Firestore's QuerySnapshot, which compares query,
 * results and metadata.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot>, pb.w_2 {
    private final Query query;
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(Query query, List<QueryDocumentSnapshot> documents) {
        this.query = query;
        this.documents = Collections.unmodifiableList(documents);
    }

    public Query getQuery() {
        return query;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
